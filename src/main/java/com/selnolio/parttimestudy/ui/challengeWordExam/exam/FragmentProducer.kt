/*
 * Wraps a Fragment as a () -> Fragment that returns that same instance on every call.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.exam

import androidx.fragment.app.Fragment

internal class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
