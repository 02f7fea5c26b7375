/*
 * Steps through three onboarding titles with one button, keeping the current index in page. Each
 * tap before the last page advances page and redraws the indicator, title and button label. On the
 * last page the tap instead stores HOOKING_DONE in shared preferences and navigates to the social
 * login.
 */
package com.selnolio.parttimestudy.ui.hooking

import android.app.Dialog
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.FragmentHookingBinding
import com.selnolio.parttimestudy.ui.account.SplashFragment
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.throttleClick
import dagger.hilt.android.AndroidEntryPoint

/** The onboarding shown on a first run: three pages, then the social login. */
@AndroidEntryPoint(BaseFragment::class)
class HookingFragment : Hilt_HookingFragment<FragmentHookingBinding>(FragmentHookingBinding::inflate) {

    private val titles = listOf(R.string.hooking_first_title, R.string.hooking_second_title, R.string.hooking_third_title)
    /**
     * A plain field: a newly created fragment instance starts again at the first page.
     */
    private var page = 0

    override fun setView() {
        showPage()
        binding.confirmBTN.throttleClick {
            // lastIndex is 2, so taps on pages 0 and 1 advance, and a tap on page 2 finishes.
            if (page < titles.lastIndex) {
                page++
                showPage()
            } else {
                SharedPreferenceModule(requireContext()).setBoolean(SplashFragment.HOOKING_DONE, true)
                NavigationUtil.safeNavigate(
                    findNavController(),
                    ActionOnlyNavDirections(R.id.action_hookingFragment_to_socialLoginFragment)
                )
            }
        }
    }

    /**
     * The screen has no flows to collect, so the loading dialog is never used.
     */
    override fun observe(loading: Dialog) {}

    private fun showPage() {
        // Shown one-based, e.g. page 1 reads "2 / 3".
        binding.indicator.text = "${page + 1} / ${titles.size}"
        binding.titleTV.setText(titles[page])
        binding.confirmBTN.setText(if (page < titles.lastIndex) R.string.next else R.string.hooking_app_start)
    }
}
