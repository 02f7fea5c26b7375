/*
 * Passes the date from a successful last-date result to the view model's dateSet, while error and
 * loading states are ignored.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import com.valtavia.parttimestudy.data.RecordLastDate
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

class LastDateCollector(
    private val fragment: AuthenticationListFragment
) : FlowCollector<BaseResource<RecordLastDate>> {
    override suspend fun emit(value: BaseResource<RecordLastDate>) {
        when (value) {
            is BaseResource.Error, is BaseResource.Loading -> Unit
            is BaseResource.Success -> {
                // A null or empty date returns here and leaves the current date unchanged.
                if (value.success?.date.isNullOrEmpty()) {
                    return
                }

                fragment.viewModel.dateSet(value.success?.date ?: fragment.viewModel.date.value)
            }
        }
    }
}
