package com.selnolio.parttimestudy.ui.authenticationList

import android.app.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each collector gets its own child coroutine because collect suspends until its flow ends. A
 * single coroutine would never reach the later steps. This function returns as soon as all are
 * launched.
 */
suspend fun CoroutineScope.observeLoading(
    fragment: AuthenticationListFragment,
    loading: Dialog
) {
    launch {
        observeStep1(fragment)
    }

    launch {
        observeStep2(fragment)
    }

    launch {
        observeStep3(fragment)
    }

    launch {
        observeStep4(fragment)
    }

    launch {
        observeStep5(fragment)
    }

    launch {
        observeStep6(fragment)
    }

    launch {
        observeStep7(fragment)
    }

    launch {
        observeStep8(fragment)
    }

    launch {
        fragment.viewModel.filmingCheck.collect(filmingCheckCollector(fragment))
    }

    launch {
        observeStep10(fragment)
    }

    launch {
        observeStep11(fragment)
    }

    launch {
        observeStep12(fragment)
    }

    launch {
        observeStep13(fragment)
    }

    launch {
        observeStep14(fragment)
    }

    launch {
        observeStep15(fragment)
    }

    launch {
        observeStep16(fragment, loading)
    }

    launch {
        observeStep17(fragment, loading)
    }
}
