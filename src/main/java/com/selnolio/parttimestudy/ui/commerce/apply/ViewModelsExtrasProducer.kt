/*
 * Supplies the CreationExtras for view model creation: the caller's producer when one is given,
 * otherwise the owner's default extras if it has a default factory, otherwise
 * CreationExtras.Empty.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class ViewModelsExtrasProducer(
  private val extrasProducer: Function0<CreationExtras>?,
  private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  /**
   * ownerLazy is read only when extrasProducer is null.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
      ownerLazy.value.let {
        (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      } ?: CreationExtras.Empty
}
