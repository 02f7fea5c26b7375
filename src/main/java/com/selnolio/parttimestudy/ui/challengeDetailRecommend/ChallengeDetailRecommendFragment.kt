/*
 * Shows a recommended-challenge screen with a toolbar, a counting message, a snack bar that fades
 * while the page scrolls, and a list of challenges loaded one type at a time. setView starts a
 * once-per-second loop that rewrites the message from viewModel.second and increments it, so the
 * count carries on from the view model's value when the view is recreated. observe takes each
 * non-null recommendData, loads its two images, then requests each challenge type 400 ms apart.
 * Each Success on challengeType is appended to viewModel.challengeList and shown. onDestroyView
 * clears that list and cancels both jobs started outside the view lifecycle.
 */
package com.selnolio.parttimestudy.ui.challengeDetailRecommend

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentChallengeDetailRecommendBinding
import com.selnolio.parttimestudy.ui.mainChallenge.MainChallengeFragmentDirections
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.formatTimer
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.getColorCompat
import com.selnolio.parttimestudy.util.getColorSpan
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ChallengeDetailRecommendFragment : Hilt_ChallengeDetailRecommendFragment<FragmentChallengeDetailRecommendBinding>(FragmentChallengeDetailRecommendBinding::inflate) {
    private val viewModel: ChallengeDetailRecommendViewModel by viewModels()
    /**
     * Job of the counter loop, which runs in its own Main-dispatcher scope rather than a lifecycle
     * scope, so onDestroyView has to cancel it.
     */
    private var timerScope: Job? = null
    /**
     * Lets the fade methods skip calls that would not change the snack bar's state, so repeated
     * scroll events don't restart an animation.
     */
    private var isHeaderVisible = true
    /**
     * True from the first scroll event of a burst until 400 ms pass with no further event.
     */
    private var isScrolling = false
    /**
     * Pending fade-in job, replaced on every scroll event.
     */
    private var scrollJob: Job? = null
    override fun onDestroyView() {
        super.onDestroyView()
        // The list lives in the view model and outlasts the view, so clearing it here makes a
        // recreated view start from an empty list instead of appending after old entries.
        viewModel.challengeList.clear()
        scrollJob?.cancel()
        timerScope?.cancel()
    }

    override fun setView() {
        binding.toolbar.apply {
            title.text ="추천 챌린지"

            leftIV.visible()
            leftIV.throttleClick {
                findNavController().popBackStack()
            }

            rightIV.setImageResource(R.drawable.ic_tool_customer)
            rightIV.visible()
            rightIV.throttleClick {
                // The current toolbar title text is passed as the first argument to the customer
                // service destination.
                NavigationUtil.safeNavigate(findNavController(), ChallengeDetailRecommendFragmentDirections.actionGlobalCustomerServiceFragment(binding.toolbar.title.text.toString(), null))

            }
        }
        timerScope = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                binding.messageTV.text = getColorSpan(requireContext().getColorCompat(R.color.lemon),formatTimer(viewModel.second) + "의 고민만큼 변화가 늦어지고 있어요!",formatTimer(viewModel.second).toString())
                // Incremented after display, so the first frame shows the value already stored in
                // viewModel.second.
                viewModel.second ++
                delay(1000L)
            }
        }

        buttonTouchEvent()

    }

    private fun buttonTouchEvent() {
        // Hide the snack bar while scrolling and show it again once scrolling has stopped for a moment
        binding.scrollViewLayout.setOnScrollChangeListener { _, _, _, _, _ ->
            if(isScrolling == false){
                isScrolling = true
                fadeOutHeader()
            }

            // Debounce: each event cancels the pending fade-in and schedules a new one, so events
            // at 0, 100 and 300 ms give a single fade-in starting at 700 ms.
            scrollJob?.cancel()
            scrollJob = CoroutineScope(Dispatchers.Main).launch {
                delay(400L)
                isScrolling = false
                fadeInHeader()
            }

        }

        binding.confirmBTN.throttleClick {
            // This hides the layout with gone(), while fade-in only changes alpha.
            binding.snackBarLayout.gone()
        }
    }

    private fun fadeOutHeader() {
        if (isHeaderVisible) {
            isHeaderVisible = false
            binding.snackBarLayout.animate()
                .alpha(0f)
                .setDuration(600)
                .start()
        }
    }

    fun fadeInHeader() {
        if (!isHeaderVisible) {
            isHeaderVisible = true
            // Alpha is set to 0 first, so the fade-in always starts from transparent even if the
            // fade-out had not finished.
            binding.snackBarLayout.alpha = 0f
            binding.snackBarLayout.animate()
                .alpha(1f)
                .setDuration(600)
                .start()
        }
    }
    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.challengeType.collect {
                        when (it) {
                            is BaseResource.Error -> {
                                DialogUtil.showSingleDialog(requireContext(), it.error?.message, listener = { NavigationUtil.safeBackStack(
                                    findNavController(),
                                    R.id.challengeDetailRecommendFragment
                                )})
                            }

                            is BaseResource.Loading -> {
                            }

                            is BaseResource.Success -> {
                                // Successes accumulate: every result is added to the shared list.
                                viewModel.challengeList.add(it.success!!)
                                // A new adapter is built on each success and handed the whole
                                // accumulated list; a tapped item navigates to the before-detail
                                // screen with that item.
                                val adapter = ChallengeZipAdapter { ct ->
                                    NavigationUtil.safeNavigate(
                                        findNavController(),
                                        MainChallengeFragmentDirections.actionGlobalChallengeDetailBeforeFragment(ct)
                                    )
                                }
                                binding.challengeZipRecyclerView.adapter = adapter
                                adapter.submitList(viewModel.challengeList)
                            }
                        }
                    }
                }
                launch {
                    viewModel.recommendData.collect {
                        // Null values are ignored.
                        it ?: return@collect
                        GlideUtil.glide(requireContext(), it.subThumbnailImageUrl, binding.thumbnailIV, RequestOptions().transform(CenterCrop()))
                        GlideUtil.glide(requireContext(), it.explainImageUrl, binding.informationIV, RequestOptions().transform(CenterCrop()))
                        // The types are requested one after another with 400 ms gaps; because this
                        // runs inside collect, the next recommendData value is not handled until
                        // the loop ends.
                        for(ct in it.challengeTypes){
                            viewModel.challengeType(ct)
                            delay(400L)
                        }
                    }
                }
                launch {
                    // Shows or dismisses the dialog passed in by the base class, following the
                    // view model's loading flag.
                    viewModel.loading.collect {
                        if (it){
                            loading.show()
                        }else{
                            loading.dismiss()
                        }
                    }
                }
            }
        }
    }


}
