/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on the first invocation.
 */
package com.selnolio.parttimestudy.ui.filming

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
