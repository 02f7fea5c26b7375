/*
 * Supplies the CreationExtras used when a ViewModel is built, as a function object that fits any
 * parameter of type () -> CreationExtras.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.exam

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class ExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when no explicit producer exists or it returns null, and
     * later calls reuse that same owner.
     */
    override fun invoke(): CreationExtras {
        // Explicit extras first, then the owner's defaults, otherwise empty extras
        return extrasProducer?.invoke()
            ?: when (val owner = ownerDelegate.value) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
    }
}
