/*
 * Picks the ViewModelProvider.Factory for a ViewModel whose store owner is resolved lazily,
 * packaged as a () -> ViewModelProvider.Factory function object.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.exam

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class FactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory, fall back to the fragment's
        val ownerDelegateDefaultVMP =
            if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
                (ownerDelegate.value as HasDefaultViewModelProviderFactory)
                    .defaultViewModelProviderFactory
            } else {
                // An owner that offers no default factory, such as a plain ViewModelStoreOwner,
                // yields null here.
                null
            }

        // On null, the fragment's own default factory is returned instead.
        return ownerDelegateDefaultVMP ?: fragment.defaultViewModelProviderFactory
    }
}
