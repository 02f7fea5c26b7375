/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels resolved here are scoped
 * to the activity.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
