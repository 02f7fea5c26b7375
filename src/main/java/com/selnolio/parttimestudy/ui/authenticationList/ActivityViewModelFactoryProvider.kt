/*
 * Looks up the host activity's default ViewModel factory only when invoked, not at construction.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
