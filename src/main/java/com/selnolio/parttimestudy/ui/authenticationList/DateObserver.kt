/*
 * Collects the view model's date flow into a DateCollector for this fragment.
 */
package com.selnolio.parttimestudy.ui.authenticationList

class DateObserver(
    private val fragment: AuthenticationListFragment
) {
    suspend fun observe() {
        fragment.viewModel.date
            .collect(DateCollector(fragment))
    }
}
