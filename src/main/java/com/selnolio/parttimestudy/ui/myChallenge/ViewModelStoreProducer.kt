/*
 * Returns the ViewModelStore of the lazily resolved owner, which is first resolved on the first
 * call, not when the object is built.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() : ViewModelStore {
        return ownerDelegate.value
            .viewModelStore
    }
}
