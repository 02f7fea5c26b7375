/*
 * Wraps a fragment as a function that always returns that same instance.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
