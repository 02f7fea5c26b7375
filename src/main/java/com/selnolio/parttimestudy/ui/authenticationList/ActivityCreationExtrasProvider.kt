/*
 * Supplies CreationExtras on demand, preferring the result of the given producer.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    val extrasProducer: (() -> CreationExtras?)?,
    val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A null producer or a null result falls back to the host activity's defaults. requireActivity
     * throws if the fragment is unattached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
