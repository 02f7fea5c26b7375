/*
 * Shows the deposit description text on true and sets it GONE on false, so it then takes no space
 * in the layout.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class DepositDescriptionVisibilityCollector(
    private val fragment: ChallengeApplyDepositFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.depositDescriptionTV.visibility = if (value) View.VISIBLE else View.GONE
    }
}
