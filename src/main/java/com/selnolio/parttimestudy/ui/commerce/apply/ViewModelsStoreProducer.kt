/*
 * Returns the ViewModelStore of the lazily resolved owner; the owner is resolved on first invoke,
 * not at construction.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class ViewModelsStoreProducer(
  private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
