package com.selnolio.parttimestudy.ui.authenticationList

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default [ViewModelProvider.Factory], falling back to the
 * fragment's default factory when the owner does not provide one.
 */
class AuthenticationListFragmentViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Owners that do not implement HasDefaultViewModelProviderFactory, or that return null
        // from it, fall back to the fragment's default factory, so a factory is always returned.
        return if (ownerDelegate.value !is HasDefaultViewModelProviderFactory) {
            fragment.defaultViewModelProviderFactory
        } else {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }

}
