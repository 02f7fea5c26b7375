/*
 * Adapts a caller-supplied function into an owner producer and calls it again on each invoke.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
