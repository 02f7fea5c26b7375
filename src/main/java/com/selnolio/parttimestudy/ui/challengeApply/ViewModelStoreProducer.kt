/*
 * Returns the owner's ViewModelStore. The lazy owner is resolved on the first invoke, not when
 * this producer is constructed.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
