/*
 * Wraps a ViewModelStoreOwner producer as a function object. Each call runs that producer again,
 * with no caching.
 */
package com.selnolio.parttimestudy.ui.filming

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : (() -> ViewModelStoreOwner) {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }


}
