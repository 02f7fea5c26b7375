/*
 * Adapts a producer to Function0. It calls the producer again on every invoke, with no caching.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
