package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import android.app.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each observer runs in its own coroutine because a collect call can suspend indefinitely and
 * would block every observer after it.
 */
internal fun ChallengeRankDetailFragment.observeRankDetail(scope: CoroutineScope, loadingDialog: Dialog) {
    scope.launch { observeRankDetailStep1() }
    scope.launch { observeRankDetailStep2() }
    scope.launch { observeRankDetailStep3() }
    scope.launch { observeRankDetailStep4() }
    scope.launch { observeRankDetailStep5() }
    scope.launch { observeRankDetailStep6() }
    scope.launch { observeRankDetailStep7() }
    scope.launch { observeRankDetailStep8() }
    scope.launch { viewModel.loading.collect(ObserveLoadingCollector(loadingDialog)) }
}
