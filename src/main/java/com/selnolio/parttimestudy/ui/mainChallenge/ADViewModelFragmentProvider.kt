package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner.
 */
class ADViewModelFragmentProvider(
        private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always returns the same fragment instance given at construction.
     */
    override fun invoke() = fragment
}
