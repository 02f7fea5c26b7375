/*
 * Connects the fragment's view-model streams to its UI by launching a separate coroutine for each
 * observer in the receiver scope. Because of this, a collector that suspends indefinitely does not
 * hold up the others.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import android.app.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns as soon as all children are launched. They keep running until the receiver scope is
 * cancelled.
 */
suspend fun CoroutineScope.observeLoading(
    fragment: AuthenticationListFragment,
    loading: Dialog
) {
    launch {
        observeTabView(fragment)
    }

    launch {
        DateObserver(fragment).observe()
    }

    launch {
        LastDateObserver(fragment).observe()
    }

    launch {
        val handler = AuthenticationListResourceHandler(fragment) { fragment.binding.filmingIC }
        fragment.viewModel.challengeRecordList.collect { handler.handle(it) }
    }

    launch {
        observeExamDate(fragment)
    }

    launch {
        observeExamList(fragment)
    }

    // One record-change handler serves five flows: reanalysis, its cancel, deletion, pending
    // filming and retry analysis.
    launch {
        observeRecordChange(fragment, fragment.viewModel.reAnalysis)
    }

    launch {
        observeRecordChange(fragment, fragment.viewModel.reAnalysisCancel)
    }

    launch {
        fragment.viewModel.filmingCheck.collect(filmingCheckCollector(fragment))
    }

    launch {
        observeDownload(fragment)
    }

    launch {
        observeRecordChange(fragment, fragment.viewModel.recordDelete)
    }

    launch {
        observeRecordChange(fragment, fragment.viewModel.filmingPending)
    }

    launch {
        observeRecordChange(fragment, fragment.retryViewModel.filmingAnalysis)
    }

    // The list loading observer and the retry loading observer share the one dialog passed in.
    launch {
        observeListLoading(fragment, loading)
    }

    launch {
        RetryLoadingObserver(fragment, loading).observe()
    }
}
