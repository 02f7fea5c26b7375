package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] produced by the given owner producer.
 */
class MainChallengeViewModelOwnerProducer(
        private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invocation; the owner is never cached here.
     */
    override fun invoke() = ownerProducer()
}
