/*
 * Calls the wrapped owner producer on every invocation, so the owner is fetched anew each time.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
        private val ownerProducer: () -> ViewModelStoreOwner,
            ) : () -> ViewModelStoreOwner {
    override fun invoke() : ViewModelStoreOwner {
        return ownerProducer()
    }
}
