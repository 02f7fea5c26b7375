/*
 * Returns the same fragment it was built with on every call.
 */
package com.selnolio.parttimestudy.ui.filming

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
