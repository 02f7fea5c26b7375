package com.selnolio.parttimestudy.ui.challengeDetailBefore

import android.app.Dialog
import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.SnackBar
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.toRest
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.coroutineScope
import com.selnolio.parttimestudy.ui.challengeDetailBefore.dialog.Dialog as DetailDialog

/** Runs every collector of the detail screen until the view drops below STARTED. */
internal suspend fun ChallengeDetailBeforeFragment.observeLoading(loading: Dialog) = coroutineScope {
    observeChallengeDetail(this@observeLoading, loading)
}

internal suspend fun observeChallengeDetailInfo(fragment: ChallengeDetailBeforeFragment) {
    fragment.viewModel.challengeDetailInfo.collect(ChallengeDetailBeforeCollector<Unit>(fragment))
}

/** The reviews of the challenges, shown under the rules. */
internal suspend fun observeChallengeReview(fragment: ChallengeDetailBeforeFragment) {
    fragment.viewModel.challengeReview.collect {
        if (it is BaseResource.Success) {
            fragment.binding.reviewRecyclerView.adapter = ChallengeReviewAdapter().apply { submitList(it.success) }
        }
    }
}

/** The other schedules of this challenge's kind (the selector button); a choice opens its detail. */
internal suspend fun observeChallengeTypeList(fragment: ChallengeDetailBeforeFragment) {
    fragment.viewModel.challengeTypeList.collect {
        if (it is BaseResource.Success) {
            // Shown once per answer: a view coming back to STARTED must not open it again.
            fragment.viewModel.challengeTypeList.value = BaseResource.Loading()
            DetailDialog.showCategoryListDialog(fragment.requireContext(), it.success.orEmpty(), fragment.viewModel.type) { data ->
                NavigationUtil.safeNavigate(
                    fragment.findNavController(),
                    ChallengeDetailBeforeFragmentDirections.actionGlobalChallengeDetailBeforeFragment(data.id)
                )
            }
        }
    }
}

/** "N명" before the challenge's state (" 도전 중"). */
internal suspend fun observeParticipantCount(fragment: ChallengeDetailBeforeFragment) {
    fragment.viewModel.participantCount.collect {
        if (it is BaseResource.Success) {
            val text = fragment.binding.totalNumTV.text.toString()
            fragment.binding.totalNumTV.text =
                fragment.getString(R.string.home_participant_count, (it.success?.participantCount ?: 0).toRest()) +
                    text.substringAfter("명", text)
        }
    }
}

/** An influencer challenge is applied for with the influencer's code: asked for here, then the apply steps open. */
internal suspend fun observeInfluencerCode(fragment: ChallengeDetailBeforeFragment) {
    fragment.viewModel.influencerCode.collect {
        when (it) {
            is BaseResource.Success -> {
                fragment.viewModel.influencerCode.value = BaseResource.Loading()
                DetailDialog.showInfluencerCodeDialog(fragment.requireContext(), it.success?.secretCode.orEmpty()) {
                    fragment.nextPage(fragment.viewModel.id)
                }
            }
            is BaseResource.Error -> {
                fragment.viewModel.influencerCode.value = BaseResource.Loading()
                DialogUtil.showSingleDialog(fragment.requireContext(), it.error?.message)
            }
            is BaseResource.Loading -> Unit
        }
    }
}

/** Fetched the first time a challenge is opened: a word to the user by name. */
internal suspend fun observeFirstVisit(fragment: ChallengeDetailBeforeFragment) {
    fragment.viewModel.userData.collect {
        if (it is BaseResource.Success) {
            fragment.snackBar = SnackBar.showSnackBar(
                fragment.binding.root,
                fragment.getString(R.string.home_detail_first_visit, it.success?.nickname.orEmpty()),
                fragment.binding.applyBTN
            ).also { bar -> bar.show() }
        }
    }
}

internal suspend fun observeLoadingDialog(fragment: ChallengeDetailBeforeFragment, loading: Dialog) {
    fragment.viewModel.loading.collect { if (it) loading.show() else loading.dismiss() }
}
