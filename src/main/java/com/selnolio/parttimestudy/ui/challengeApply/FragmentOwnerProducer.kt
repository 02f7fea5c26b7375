/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
