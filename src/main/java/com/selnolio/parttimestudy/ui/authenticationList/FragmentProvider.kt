/*
 * Wraps a fixed fragment as a function that returns that same instance on every call.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
