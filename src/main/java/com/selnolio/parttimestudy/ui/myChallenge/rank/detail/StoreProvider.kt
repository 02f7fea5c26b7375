/*
 * Returns the ViewModelStore of the lazily held owner, resolving that owner on first access.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
