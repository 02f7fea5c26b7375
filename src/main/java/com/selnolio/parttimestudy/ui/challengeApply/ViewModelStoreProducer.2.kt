/*
 * Returns the ViewModelStore of the lazily created owner, forcing that owner into existence on the
 * first call.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
