/*
 * Picks the ViewModelProvider.Factory for the lazily resolved owner: the owner's default factory
 * when it implements HasDefaultViewModelProviderFactory, otherwise the fragment's own default
 * factory.
 */
package com.selnolio.parttimestudy.ui.filming

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner the first time this runs.
        val storeOwner = ownerDelegate.value
        return ((storeOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory)
    }
}
