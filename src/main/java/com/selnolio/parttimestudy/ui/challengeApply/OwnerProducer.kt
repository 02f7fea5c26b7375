/*
 * Forwards each call to the wrapped function and returns whatever ViewModelStoreOwner it yields at
 * that moment.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
