/*
 * Shows one challenger's profile detail by collecting the view model's challenge detail inside a
 * view-lifecycle-bound block, alongside observeRankDetail. On each Success it sums the daily
 * minutes into a total-time label, fills the daily list and starts a coroutine that counts the
 * progress bar and its percentage labels up one point every 40 ms. It then collects the view
 * model's type and requests either the rank list or the follow list for the challenge. The
 * counting job and the optional snackbar are torn down in onDestroyView, because the counting loop
 * writes to binding views.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import android.animation.ObjectAnimator
import android.app.Dialog
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentChallengeRankDetailBinding
import com.selnolio.parttimestudy.ui.myChallenge.detail.list.DailyListAdapter
import com.selnolio.parttimestudy.util.getColorCompat
import com.selnolio.parttimestudy.util.getColorSpan
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.toHour
import com.selnolio.parttimestudy.util.toMinute
import com.selnolio.parttimestudy.util.underline
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ChallengeRankDetailFragment : Hilt_ChallengeRankDetailFragment<FragmentChallengeRankDetailBinding>(
    FragmentChallengeRankDetailBinding::inflate
) {
    val viewModel by viewModels<ChallengeRankDetailViewModel>()
    lateinit var snackBar: Snackbar

    /**
     * Holds the most recent counting job so onDestroyView can cancel it before the views it
     * updates are destroyed.
     */
    private var progressAnim: Job? = null
    override fun onDestroyView() {
        progressAnim?.also {
            it.cancel()
        }
        // A lateinit property throws if read before assignment, so the dismiss only runs once a
        // snackbar has been set.
        if (this::snackBar.isInitialized) {
            snackBar.dismiss()
        }
        super.onDestroyView()
    }

    override fun setView() {
        with(binding.toolbar) {
            title.text = "프로필 보기"
            leftIV.apply {
                visible()
                // Tapping the toolbar's left icon pops this screen off the navigation back stack.
                throttleClick {
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * percent runs from 0 to 1. For example, a 300 px bar, a 60 px label and a percent of 0.5 give
     * (300 − 60) × 0.5 = 120 px. At 1.0 the label's right edge meets the bar's end. If layout has
     * not happened yet, both widths are 0 and the label stays put.
     */
    private fun updateTextViewPosition(percent: Float) {
        val textViewWidth = binding.progressPerTV.width.toFloat()
        val progressWidth = binding.progress.width.toFloat()

        val targetPosition = (progressWidth - textViewWidth) * percent
        val animator = ObjectAnimator.ofFloat(binding.progressPerTV, "translationX", targetPosition).apply {
            // 40 ms matches the delay between counting steps, so each slide finishes before the
            // next one starts.
            duration = 40
            interpolator = AccelerateDecelerateInterpolator()
        }
        animator.start()
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // The block runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeRankDetail(this, loading)
                launch {
                    viewModel.challengeDetail.collectLatest { value ->
                        when (value) {
                            is BaseResource.Error -> Unit
                            is BaseResource.Loading -> Unit
                            is BaseResource.Success -> {
                                val data = value.success
                                // Null data falls back to an empty list, which gives a total of 0.
                                val challengerSchedules = data?.challengerSchedules ?: listOf()
                                var totalTime = 0
                                challengerSchedules.forEach {
                                    totalTime += it.achievementMinute
                                }

                                // The time part is passed again as the third argument, apart from
                                // the full "누적" label, so that portion gets the black color.
                                binding.profileInfoLayout.totalStudyTimeTV.text = getColorSpan(
                                    requireContext().getColorCompat(R.color.black),
                                    "누적   ${totalTime.toHour()}시간 ${totalTime.toMinute()}분",
                                    "${totalTime.toHour()}시간 ${totalTime.toMinute()}분"
                                )

                                // The adapter is only attached when there are schedules; otherwise
                                // the list is left as it was.
                                if (challengerSchedules.isNotEmpty()) {
                                    val adapter = DailyListAdapter()
                                    binding.challengeDailyRecyclerView.adapter = adapter

                                    adapter.submitList(challengerSchedules)
                                }

                                // Counting starts at 0. A 75% target takes 75 steps of 40 ms each,
                                // about 3 seconds. A null or non-positive target skips the loop.
                                var progressStatus = 0

                                // Step the progress bar and its label up to the achievement percentage
                                progressAnim = CoroutineScope(Dispatchers.Main).launch {
                                    while (progressStatus < (data?.totalAchievementPercentage ?: 0)) {
                                        progressStatus++
                                        binding.progress.progress = progressStatus
                                        binding.progressPerTV.text = "$progressStatus%"
                                        binding.challengeTitleTV2.text = "$progressStatus%"

                                        // Converts the whole-number percent to the 0 to 1 fraction
                                        // that the positioning expects.
                                        updateTextViewPosition(progressStatus / 100f)

                                        delay(40)
                                    }
                                }

                                progressAnim?.start()

                                binding.challengeTitleTV2.underline()

                                launch {
                                    viewModel.type.collect {
                                        // An emission with no challenge ID is ignored rather than
                                        // triggering a request.
                                        val challengeId = data?.challengeId ?: return@collect
                                        // The exact string "RANK" selects the overall ranking; any
                                        // other value loads the follow ranking.
                                        if (it == "RANK") {
                                            viewModel.rankingList(challengeId)
                                        } else {
                                            viewModel.rankingFollowList(challengeId)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
