/*
 * Binds ChallengeApplyDateTimeFragment's view to its view model by launching five coroutines in
 * the given scope and then returning without waiting for them. Two of them register LiveData
 * observers tied to viewLifecycleOwner: a new user id triggers a user lookup, and the favorite
 * flag switches an icon and its label. The other three collect flows: apply-state events, one-off
 * UI assets that navigate or show a toast, and the loading flag that drives the dialog passed in.
 * The collectors stop only when coroutineScope is cancelled or their flows complete, while the
 * observers are removed with the view lifecycle.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import android.app.Dialog
import androidx.navigation.fragment.findNavController
import com.valtavia.parttimestudy.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Starts the fragment's observers; the loading dialog follows the view model's loading state.
suspend fun ChallengeApplyDateTimeFragment.observeScope(
    coroutineScope: CoroutineScope,
    loadingAlert: Dialog
) {
    coroutineScope.run {
        // observe only registers the observer, so this coroutine finishes at once. The observer
        // stays and fetches the user for each new userId value.
        launch {
            viewModel.userId.apply {
                observe(viewLifecycleOwner){ userId ->
                    viewModel.getUserFromUserId(userId)
                }
            }
        }
        launch {
            viewModel.favorite.apply {
                // true shows the filled check icon and zzim_text, and false shows the outline icon
                // and unzzim_text.
                observe(viewLifecycleOwner){ isfavorite ->
                    if (isfavorite){
                        binding.zzimIcon.setImageResource(R.drawable.shape_check_fill_icon)
                        binding.zzimIconText.setText(R.string.zzim_text)
                    }else{
                        binding.zzimIcon.setImageResource(R.drawable.shape_check_icon)
                        binding.zzimIconText.setText(R.string.unzzim_text)
                    }
                }
            }
        }
        launch {
            // collectLatest cancels the handling of an event if a newer one arrives first. Only
            // FetchStudyCafeData does any work, starting the cafe listener for event.postId, and
            // every other event is ignored.
            viewModel.ApplyState.collectLatest { event ->
                when(event){
                    is ApplyEvent.FetchStudyCafeData ->{
                        viewModel.setListenerOnCafeData(event.postId)
                    }
                    is ApplyEvent.FetchPostData ->{
                    }
                    is ApplyEvent.FetchUserInfo ->{
                    }
                    is ApplyEvent.DateTimeList ->{
                    }
                    else -> Unit
                }
            }
        }
        launch {
            viewModel.asset.collectLatest { uiEvent ->
                when(uiEvent) {
                    is ApplyViewModel.UiAsset.NavigateToCafeBook -> {
                        viewModel.apply {
                            // Each navigation event replaces the observer of the one before. It
                            // navigates with the current selectedCafe if one is set, otherwise on
                            // the next value.
                            selectedCafe.removeObservers(viewLifecycleOwner)
                            selectedCafe.observe(viewLifecycleOwner) {
                                // it is the selectedCafe value, passed as the destination's
                                // argument.
                                val action = ChallengeApplyDateTimeFragmentDirections.actionChallengeApplyDateTimeFragmentToCafeBookFragment(
                                    it
                                )
                                binding.root.hideKeyboard()
                                findNavController().navigate(action)
                            }
                        }
                    }
                    is ApplyViewModel.UiAsset.NavigateToTimeBookFragment -> {
                        viewModel.apply {
                            // Same replace-then-observe pattern as the cafe-book case, with
                            // selectedCafe passed to the time-select destination instead.
                            selectedCafe.removeObservers(viewLifecycleOwner)
                            selectedCafe.observe(viewLifecycleOwner) {
                                binding.root.hideKeyboard()
                                findNavController().navigate(
                                    ChallengeApplyDateTimeFragmentDirections.actionChallengeApplyDateTimeFragmentToChallengeTimeSelectFragment(
                                        it
                                    )
                                )
                            }
                        }
                    }
                    is ApplyViewModel.UiAsset.PopBackStack -> {
                        binding.root.hideKeyboard()
                        // PopBackStack, PopBack and Cancel all do the same thing: with inclusive
                        // false, every destination above myChallengeFragment is popped and
                        // myChallengeFragment itself stays on top.
                        findNavController().popBackStack(R.id.myChallengeFragment, false)
                    }
                    is ApplyViewModel.UiAsset.PopBack -> {
                        binding.root.hideKeyboard()
                        findNavController().popBackStack(R.id.myChallengeFragment, false)
                    }
                    is ApplyViewModel.UiAsset.Cancel -> {
                        binding.root.hideKeyboard()
                        findNavController().popBackStack(R.id.myChallengeFragment, false)
                    }
                    is ApplyViewModel.UiAsset.PopUpText -> {
                        // requireContext throws if the fragment is no longer attached when the
                        // toast arrives.
                        uiEvent.error.simpleCustomToast(requireContext())
                    }
                }
            }
        }
        launch {
            // Each state is handled in order: true shows the dialog and false dismisses it, so the
            // dialog closes only once false is emitted.
            viewModel.loading.collect { isLoading ->
                if (isLoading) {
                    loadingAlert.show()
                } else {
                    loadingAlert.dismiss()
                }
            }
        }
    }
}
