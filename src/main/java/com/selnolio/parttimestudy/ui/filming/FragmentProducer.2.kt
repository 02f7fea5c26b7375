/*
 * Wraps one Fragment as a function that always returns that instance.
 */
package com.selnolio.parttimestudy.ui.filming

import androidx.fragment.app.Fragment

internal class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
