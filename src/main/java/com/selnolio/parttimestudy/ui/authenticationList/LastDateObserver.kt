/*
 * Collects the view model's lastDate flow into a LastDateCollector for this fragment.
 */
package com.selnolio.parttimestudy.ui.authenticationList

class LastDateObserver(
    private val fragment: AuthenticationListFragment
) {
    suspend fun observe() {
        fragment.viewModel.lastDate.collect(LastDateCollector(fragment))
    }
}
