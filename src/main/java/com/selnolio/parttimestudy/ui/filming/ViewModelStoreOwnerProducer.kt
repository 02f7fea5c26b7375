/*
 * Forwards each invocation to the given lambda and returns the owner it produces.
 */
package com.selnolio.parttimestudy.ui.filming

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
