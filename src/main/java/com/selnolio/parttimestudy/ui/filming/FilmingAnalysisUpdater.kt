/*
 * Shows an analysis result, waits one second, calls decrement on the view model, and then puts the
 * holder back to Loading.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.delay

class FilmingAnalysisUpdater(
    private val viewModel: FilmingViewModel
) {

    suspend operator fun invoke(it: BaseResource<String>) {
        viewModel._filmingAnalysis.value = it
        // Because delay suspends, this call returns only after the full second has passed.
        delay(1000L)
        viewModel.decrement()
        viewModel._filmingAnalysis.value = BaseResource.Loading()
    }
}
