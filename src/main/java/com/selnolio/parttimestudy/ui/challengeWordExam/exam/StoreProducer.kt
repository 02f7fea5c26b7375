/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is first created only when
 * its store is requested.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.exam

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class StoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
