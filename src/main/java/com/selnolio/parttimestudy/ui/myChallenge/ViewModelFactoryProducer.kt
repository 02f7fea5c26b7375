/*
 * Picks the ViewModelProvider.Factory. It uses the lazily resolved owner's default factory when
 * the owner has one, and the fragment's own default factory otherwise.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke()  : ViewModelProvider.Factory {
        //优先使用 owner 的默认工厂
        val ownerFactory = if (ownerDelegate.value is HasDefaultViewModelProviderFactory)
            (ownerDelegate.value as HasDefaultViewModelProviderFactory)
                .defaultViewModelProviderFactory
        else
            null

        // Because of this early return, the fragment's factory is used only when the owner does
        // not implement HasDefaultViewModelProviderFactory.
        ownerFactory?.let { return it }
        //否则使用 fragment 的默认工厂
        return fragment.defaultViewModelProviderFactory
    }
}
