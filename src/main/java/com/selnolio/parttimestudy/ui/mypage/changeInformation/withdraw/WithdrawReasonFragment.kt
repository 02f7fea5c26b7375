/*
 * Shows four reason buttons and stores the tapped one's label in the view model. On confirm it
 * navigates to the suggestion step with that reason as the argument. Nothing is awaited from a
 * server here, so observe has nothing to collect.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.withdraw

import android.app.Dialog
import android.content.res.ColorStateList
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentWithdrawReasonBinding
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.color
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import dagger.hilt.android.AndroidEntryPoint

/** First step of deleting the account: why the user leaves. */
@AndroidEntryPoint(BaseFragment::class)
class WithdrawReasonFragment :
    Hilt_WithdrawReasonFragment<FragmentWithdrawReasonBinding>(FragmentWithdrawReasonBinding::inflate) {

    private val viewModel: WithdrawReasonViewModel by viewModels()

    override fun setView() = with(binding) {
        toolbar.title.text = "회원탈퇴"
        toolbar.leftIV.visible()
        toolbar.leftIV.throttleClick { findNavController().popBackStack() }
        // The nickname falls back to an empty string in the view model when none was handed in,
        // leaving "님" with no name before it.
        titleTV.text = "${viewModel.nickname}님,\n떠나시는 이유를 알려주세요"
        confirmBTN.text = "다음"
        // Stays off until a reason is tapped. From then on, the reason passed forward is never
        // empty.
        confirmBTN.isEnabled = false
        val reasons = listOf(reasonTV1, reasonTV2, reasonTV3, reasonTV4)
        reasons.forEach { option ->
            option.throttleClick {
                // Every button is repainted on each tap, so only the tapped one keeps the
                // highlight colour.
                reasons.forEach {
                    it.backgroundTintList = ColorStateList.valueOf(
                        requireContext().color(if (it == option) R.color.purple_20 else R.color.gray10)
                    )
                }
                viewModel.reason(option.text.toString())
                confirmBTN.isEnabled = true
            }
        }
        confirmBTN.throttleClick {
            // The reason is read at tap time, so the last pick is the one passed on.
            NavigationUtil.safeNavigate(
                findNavController(),
                WithdrawReasonFragmentDirections.actionWithdrawReasonFragmentToWithdrawSuggestionFragment(viewModel.reason.value)
            )
        }
    }

    override fun observe(loading: Dialog) {}
}
