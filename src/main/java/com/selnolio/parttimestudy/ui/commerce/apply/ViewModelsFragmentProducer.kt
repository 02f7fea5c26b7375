/*
 * Returns the fragment it was built with, on every call.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProducer(
  private val fragment: Fragment
) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
