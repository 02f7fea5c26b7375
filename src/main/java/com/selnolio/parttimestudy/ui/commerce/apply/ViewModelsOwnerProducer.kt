/*
 * Calls the wrapped owner producer on every invoke, without caching its result.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerProducer(
  private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
