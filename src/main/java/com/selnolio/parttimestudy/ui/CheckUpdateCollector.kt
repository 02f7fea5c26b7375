/*
 * Shows or hides the character update banner from update-check results, ignoring loading and error
 * states.
 */
package com.selnolio.parttimestudy.ui

import android.view.View
import com.valtavia.parttimestudy.data.CheckUpdateData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

internal class CheckUpdateCollector(
    private val activity: MainActivity
) : FlowCollector<BaseResource<CheckUpdateData>> {

    override suspend fun emit(resource: BaseResource<CheckUpdateData>) {
        when (resource) {
            is BaseResource.Error -> return
            is BaseResource.Loading -> return
            is BaseResource.Success -> {
                // A null payload is treated as status true and hides the banner; only a false
                // status shows it.
                val update = when (val success = resource.success) {
                    null -> {
                        true
                    }
                    else -> {
                        success.status
                    }
                }
                activity.binding.characterUpdateLT.visibility = if (!update) View.VISIBLE else View.GONE
            }
        }
    }
}
