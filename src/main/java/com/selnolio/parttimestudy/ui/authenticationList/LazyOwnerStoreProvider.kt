/*
 * Returns the ViewModelStore of a lazily resolved owner. Reading the Lazy on invoke creates the
 * owner at the first call.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerStoreProvider(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
