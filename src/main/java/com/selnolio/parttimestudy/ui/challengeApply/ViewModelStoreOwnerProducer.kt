/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner, so a result that is not an owner
 * throws ClassCastException.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
