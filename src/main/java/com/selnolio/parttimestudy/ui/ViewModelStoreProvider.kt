/*
 * Returns the activity's view-model store on each call, wherever a store-producing function is
 * expected.
 */
package com.selnolio.parttimestudy.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
