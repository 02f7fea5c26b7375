/*
 * Collects the challenge detail stream from the fragment's view model and fills the deposit screen
 * from each successful result: the names, the deposit range and average, the apply button and the
 * reward titles for the challenge type. Loading emissions change nothing. An error replaces any
 * open dialog with one whose confirmation leaves the screen. The observer keeps no state of its
 * own and reads and writes only the fragment's binding, view model and dialog field.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.getColorCompat
import com.selnolio.parttimestudy.util.getColorSpan
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toRest
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

class ChallengeDetailInfoObserver(private val fragment: ChallengeApplyDepositFragment) {
    /**
     * Suspends while collecting, and each emission is handled in turn on the caller's coroutine.
     */
    suspend fun observe() {
        fragment.viewModel.challengeDetailInfo.collect { resource ->
            when (resource) {
                is BaseResource.Loading -> {}
                is BaseResource.Success -> {
                    fragment.binding.challengeNameTV.text = resource.success?.name
                    fragment.binding.challengeNameTV2.text = resource.success?.name

                    // If challengeType is null, the !! throws inside this try, and so does any
                    // exception from setAdditionalReturn. Either way a stored apply_special flag
                    // is set to true and two back-stack entries are popped, and execution then
                    // continues with the lines below.
                    try {
                        fragment.viewModel.setAdditionalReturn(resource.success?.challengeType!!)
                    } catch (e: Exception) {
                        SharedPreferenceModule(fragment.requireContext()).setBoolean("apply_special", true)
                        fragment.findNavController().popBackStack()
                        fragment.findNavController().popBackStack()
                    }

                    // The lines below read the minDeposit, maxDeposit and averDeposit values back
                    // from the view model, so these three calls must run before them.
                    fragment.viewModel.minDeposit(resource.success?.challengeDepositAmount?.minimumDepositAmount!!)
                    fragment.viewModel.maxDeposit(resource.success?.challengeDepositAmount?.maximumDepositAmount!!)
                    fragment.viewModel.averDeposit(resource.success?.challengeDepositAmount?.averageDepositAmount!!)

                    // The sentence and the amount-plus-원 substring come from the same toRest
                    // output, so the substring always appears verbatim inside the sentence given
                    // to getColorSpan with purple_50.
                    fragment.binding.descriptionTV.text = getColorSpan(
                        fragment.requireContext().getColorCompat(R.color.purple_50),
                        "참여자들은 이 챌린지에 평균 ${fragment.viewModel.averDeposit.value.toRest()}원을 걸어두었어요.",
                        "${fragment.viewModel.averDeposit.value.toRest()}원"
                    )

                    // With toRest outputs A and B, the hint reads "A원 부터 B원 까지 가능해요".
                    fragment.binding.depositET.hint = fragment.viewModel.minDeposit.value.toRest() + "원 부터 " +
                        fragment.viewModel.maxDeposit.value.toRest() + "원 까지 가능해요"

                    // The listener is set again on every Success and captures this resource. A
                    // click therefore navigates to the web apply screen with the id and challenge
                    // type of the latest result, passed through applyDataSet.
                    fragment.binding.applyBTN.throttleClick {
                        NavigationUtil.safeNavigate(fragment.findNavController(), ChallengeApplyDepositFragmentDirections.actionGlobalWebApplyFragment(
                            fragment.viewModel.applyDataSet(resource.success?.id!!, resource.success?.challengeType!!)
                        ))
                    }

                    // Only the fourteen one-day English word and phrase types (seven weekdays
                    // each) use score thresholds and also set percent100Title and percent80TV. The
                    // other branches leave those two views as they were.
                    when (resource.success?.challengeType) {
                        "ONE_DAY_ENGLISH_WORD_SUN", "ONE_DAY_ENGLISH_WORD_MON", "ONE_DAY_ENGLISH_WORD_TUE",
                        "ONE_DAY_ENGLISH_WORD_WED", "ONE_DAY_ENGLISH_WORD_THUR", "ONE_DAY_ENGLISH_WORD_FRI",
                        "ONE_DAY_ENGLISH_WORD_SAT", "ONE_DAY_ENGLISH_PHRASE_SUN", "ONE_DAY_ENGLISH_PHRASE_MON",
                        "ONE_DAY_ENGLISH_PHRASE_TUE", "ONE_DAY_ENGLISH_PHRASE_WED",
                        "ONE_DAY_ENGLISH_PHRASE_THUR", "ONE_DAY_ENGLISH_PHRASE_FRI", "ONE_DAY_ENGLISH_PHRASE_SAT" -> {
                            fragment.binding.percent100Title.text = "100점 달성 시"
                            fragment.binding.percent90Title.text = "⭐️ 90점 이상 달성 시"
                            fragment.binding.percent80Title.text = "⭐️ 90점 미만 달성 시"
                            fragment.binding.percent80TV.text = "획득 점수 퍼센트만큼 환급"
                        }
                        "WAKE_UP", "WAKE_UP_HARD" -> {
                            val text = "⭐️ 80% 목표 달성 시"
                            // The underline covers just the "80%" run: end is start plus its three
                            // characters, and flag 0 is passed to setSpan.
                            val start = text.indexOf("80%")
                            val end = start + "80%".length
                            val spannable = SpannableStringBuilder(text)
                            spannable.setSpan(UnderlineSpan(), start, end, 0)
                            fragment.binding.percent90Title.text = spannable

                            fragment.binding.percent80Title.text = "⭐️ 80% 미만 달성 시"
                        }
                        else -> {
                            // Every other type, null included, gets the 90% thresholds.
                            fragment.binding.percent90Title.text = "⭐️ 90% 목표 달성 시"
                            fragment.binding.percent80Title.text = "⭐️ 90% 미만 달성 시"
                        }
                    }
                }
                is BaseResource.Error -> {
                    with(fragment) {
                        // Any earlier dialog is dismissed before the new one is stored, so only
                        // the latest is referenced. Its button goes back through safeBackStack
                        // with this screen's destination id.
                        dialog?.dismiss()
                        dialog = DialogUtil.showSingleDialog(
                            requireContext(),
                            resource.error?.message,
                            listener = {
                                NavigationUtil.safeBackStack(findNavController(), R.id.challengeApplyDepositFragment)
                            }
                        )
                    }
                }
            }
        }
    }
}
