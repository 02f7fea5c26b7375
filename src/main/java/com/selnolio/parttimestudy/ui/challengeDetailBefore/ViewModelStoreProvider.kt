/*
 * Returns the view model store of the lazily resolved owner; the owner is resolved on the first
 * invoke and reused after that.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val storeOwner = owner.value
        return storeOwner.viewModelStore
    }
}
