/*
 * Exposes a fragment as a zero-argument function returning that same instance.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
