/*
 * Adapts a ViewModelStoreOwner lambda into a named () -> ViewModelStoreOwner; each call runs the
 * lambda again.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.exam

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
