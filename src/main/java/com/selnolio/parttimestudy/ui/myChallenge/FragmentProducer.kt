/*
 * Wraps one Fragment as a function that always returns that same instance.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() : Fragment {
        return fragment
    }
}
