package com.selnolio.parttimestudy.ui.authenticationList

/** Shows the films tab ("LEFT") or the exams tab. */
internal suspend fun observeTabView(fragment: AuthenticationListFragment) {
    fragment.viewModel.tabView.collect {
        fragment.tabInit()
        if (it == "LEFT") fragment.leftTab() else fragment.rightTab()
    }
}
