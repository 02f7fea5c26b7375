/*
 * Shows or dismisses the given dialog as the loading flag changes; a null value counts as not
 * loading.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import android.app.Dialog

suspend fun MyChallengerFragment.observeLoading(loading: Dialog) {
    viewModel.loading.collect { isLoading ->
        if(isLoading == true) {
            loading.show()
        } else {
            loading.dismiss()
        }
    }
}
