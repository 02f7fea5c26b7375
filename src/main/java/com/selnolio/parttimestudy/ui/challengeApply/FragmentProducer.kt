/*
 * Wraps a fixed Fragment as a function that always returns that same instance.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
