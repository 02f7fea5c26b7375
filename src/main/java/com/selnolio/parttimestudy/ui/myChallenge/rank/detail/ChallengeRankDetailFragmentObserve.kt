/*
 * Starts one coroutine per observer in the given scope, so each stream of the fragment's rank
 * detail state is collected concurrently. Cancelling the scope stops them all.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import android.app.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ChallengeRankDetailFragment.observeRankDetail(scope: CoroutineScope, loadingDialog: Dialog) {
    scope.launch { observeRankingList() }
    scope.launch { RankingFollowListObserver(this@observeRankDetail).observe() }
    scope.launch { UserDataObserver(this@observeRankDetail).observe() }
    scope.launch { FollowCheckObserver(this@observeRankDetail).observe() }
    scope.launch { FollowObserver(this@observeRankDetail).observe() }
    scope.launch { FollowCancelObserver(this@observeRankDetail).observe() }
    scope.launch { MessageCheerObserver(this@observeRankDetail).observe() }
    // Each value of the loading flow is passed to a LoadingDialogCollector wrapping the dialog
    // supplied by the caller.
    scope.launch { viewModel.loading.collect(LoadingDialogCollector(loadingDialog)) }
}
