/*
 * Adapts an owner-producing lambda to a function type, calling it anew on every invocation.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
