/*
 * Lists the policy pages. Each row hands its TermsOfService constant to open, which starts
 * WebActivity with that constant's address and title. Nothing is observed.
 */
package com.selnolio.parttimestudy.ui.mypage.terms

import android.app.Dialog
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentTermsOfServiceBinding
import com.selnolio.parttimestudy.ui.webView.WebActivity
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import dagger.hilt.android.AndroidEntryPoint

/** The policy pages; each row opens its page in the in-app browser. */
@AndroidEntryPoint(BaseFragment::class)
class TermsOfServiceFragment :
    Hilt_TermsOfServiceFragment<FragmentTermsOfServiceBinding>(FragmentTermsOfServiceBinding::inflate) {

    override fun setView() {
        binding.toolbar.run {
            title.text = "약관 및 정책"
            leftIV.visible()
            // The back arrow pops this screen.
            leftIV.throttleClick { findNavController().popBackStack() }
        }
        // Each row is tied to one constant, so the address and title come from the enum rather
        // than from this fragment.
        binding.termsOfServiceLayout.throttleClick { open(TermsOfService.Service) }
        binding.privacyLayout.throttleClick { open(TermsOfService.Privacy) }
        binding.businessInfoLayout.throttleClick { open(TermsOfService.BusinessInfo) }
    }

    /**
     * WebActivity.getIntent receives the page address first and the title second.
     */
    private fun open(page: TermsOfService) =
        startActivity(WebActivity.getIntent(requireContext(), page.URL, page.title))

    /**
     * No state to observe.
     */
    override fun observe(loading: Dialog) {}
}
