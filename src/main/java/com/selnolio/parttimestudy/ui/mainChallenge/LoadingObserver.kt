/*
 * Feeds each loading value from the fragment's view model into a LoadingCollector holding the
 * dialog.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.app.Dialog

/** 로딩 상태 관찰 */
class LoadingObserver(private val fragment: MainChallengeFragment, private val loadingDialog: Dialog) {

    suspend fun observe() {
        fragment.viewModel.loading.collect(LoadingCollector(loadingDialog))
    }
}
