/*
 * Supplies the CreationExtras for creating a ViewModel: an explicit producer wins; otherwise it
 * uses the owner's default extras, or Empty when the owner has no default factory.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke() : CreationExtras {

        extrasProducer?.let { return it.invoke() }

        // The lazy owner is resolved only on this path, so it is never touched when an explicit
        // producer is given.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
