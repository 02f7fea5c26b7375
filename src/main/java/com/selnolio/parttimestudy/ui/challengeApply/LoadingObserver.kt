/*
 * Routes the view model's loading flow into a LoadingCollector that toggles the supplied dialog.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import android.app.Dialog

class LoadingObserver(private val fragment: ChallengeApplyDepositFragment, private val dialog: Dialog) {
    suspend fun observe() {
        fragment.viewModel.loading.collect(LoadingCollector(dialog))
    }
}
