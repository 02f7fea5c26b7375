/*
 * Collects the pure study ratio flow and, on each Success, shows the ratio with a percent sign,
 * adds a radar chart point and binds a throttled tap on the study time percent layout. That tap
 * fills the same detail panel and message list as the concentration collector. Error and Loading
 * emissions are ignored. A null analysisValue on Success throws at the !!.
 */
package com.selnolio.parttimestudy.ui.report

import com.selnolio.parttimestudy.ui.report.analysis.AnalysisMessageAdapter
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.ReportAnalysisData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

// Shows the pure study ratio analysis and fills the detail panel when its category is tapped.
class PureRatioAnalysisCollector(private val fragment: RecordFragment) :
    FlowCollector<BaseResource<ReportAnalysisData>> {

    override suspend fun emit(value: BaseResource<ReportAnalysisData>) {
        when (value) {
            is BaseResource.Success -> {
                fragment.binding.analysisIC.averageStudyTimePercentTV.text = "${value.success?.analysisValue!!}%"
                // The 100f and 4 differ from the concentration collector's 480f and 3, giving this
                // analysis its own point.
                fragment.binding.analysisIC.radarChartView.addPoint(100f, value.success?.analysisValue!!, 4)
                fragment.binding.analysisIC.studyTimePercentLayout.throttleClick {
                    fragment.categorySelector(fragment.binding.analysisIC.studyTimePercentLayout, fragment.binding.analysisIC.studyTimePercentIV)
                    fragment.binding.analysisIC.categoryValueNameTV.text = "평균 순공부비율: "
                    // There is no !! here, so a value read at tap time is printed as it stands.
                    fragment.binding.analysisIC.categoryValueStringTV.text = "${value.success?.analysisValue}%"
                    // Missing feeds are skipped, so the list holds zero to three messages in feed
                    // order.
                    val list = listOfNotNull(value.success?.feed1, value.success?.feed2, value.success?.feed3)
                    val adapter = AnalysisMessageAdapter()
                    adapter.submitList(list)
                    // Each tap installs a fresh adapter on the message list shared with the
                    // concentration category.
                    fragment.binding.analysisIC.messageRecyclerView.adapter = adapter
                    // A null percentile shows "상위 -%".
                    if (value.success?.percentile != null) {
                        fragment.binding.analysisIC.categoryValuePercentTV.text = "상위 ${value.success?.percentile}%"
                    } else {
                        fragment.binding.analysisIC.categoryValuePercentTV.text = "상위 -%"
                    }
                    // The scroll waits for layout so it reaches the bottom of the refreshed first
                    // child.
                    fragment.binding.analysisIC.scrollLayout.post {
                        fragment.binding.analysisIC.scrollLayout.smoothScrollTo(0, fragment.binding.analysisIC.scrollLayout.getChildAt(0).height)
                    }
                }
            }

            is BaseResource.Error, is BaseResource.Loading -> {}
        }
    }
}
