/*
 * Reading the store forces the Lazy owner to resolve if it has not already. Building this provider
 * resolves nothing.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplies the [ViewModelStore] of the lazily resolved owner.
 */
class ADViewModelStoreProvider(
        private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
