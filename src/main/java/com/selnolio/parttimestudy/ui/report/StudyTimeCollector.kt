/*
 * Turns study-time analysis results into the average-study-time text and radar axis 2, and ignores
 * Error and Loading. Each Success also arms a throttled click on the study-time layout. That click
 * refills the shared category panel with this emission's data and scrolls down, writing what
 * AnalysisCollector writes except the empty-data box and the study-day count.
 */
package com.selnolio.parttimestudy.ui.report

import com.selnolio.parttimestudy.ui.report.analysis.AnalysisMessageAdapter
import com.selnolio.parttimestudy.util.formatMinutesToTimeGarbage
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.ReportAnalysisData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

class StudyTimeCollector(private val fragment:RecordFragment):FlowCollector<BaseResource<ReportAnalysisData>> {
    override suspend fun emit(value: BaseResource<ReportAnalysisData>) {
        when(value){
            is BaseResource.Error->{

            }
            is BaseResource.Loading->{

            }
            is BaseResource.Success->{
                fragment.binding.analysisIC.averageStudyTimeTV.text = formatMinutesToTimeGarbage(value.success!!.analysisValue)

                // 2: study time axis of the radar chart, capped at 720 minutes
                fragment.binding.analysisIC.radarChartView.addPoint(720f, if((value.success?.analysisValue?:0)>720)720f else value.success!!.analysisValue.toFloat(),2)


                // The lambda captures this emission's value, so a tap shows the Success that armed
                // it.
                fragment.binding.analysisIC.studyTimeLayout.throttleClick {


                    fragment.categorySelector(fragment.binding.analysisIC.studyTimeLayout,fragment.binding.analysisIC.studyTimeIV)
                    fragment.binding.analysisIC.categoryValueNameTV.text = "평균 공부시간: "
                    fragment.binding.analysisIC.categoryValueStringTV.text =
                        formatMinutesToTimeGarbage(value.success!!.analysisValue)
                    // Only non-null feeds are kept, in order, and a new adapter replaces the list
                    // another category set.
                    val feedData = listOf(value.success?.feed1,value.success?.feed2,value.success?.feed3).filterNotNull()
                    val adapter = AnalysisMessageAdapter()
                    adapter.submitList(feedData)
                    fragment.binding.analysisIC.messageRecyclerView.adapter = adapter

                    // Without a percentile, the percent text shows "상위 -%".
                    if(value.success?.percentile!=null) {
                        fragment.binding.analysisIC.categoryValuePercentTV.text =
                            ("상위 " + value.success?.percentile.toString()+"%")
                    } else {
                        fragment.binding.analysisIC.categoryValuePercentTV.text = "상위 -%"
                    }
                    // Posting defers the scroll until the current updates finish; the first
                    // child's height moves the view toward the end of the content.
                    fragment.binding.analysisIC.scrollLayout.post {
                        fragment.binding.analysisIC.scrollLayout.smoothScrollTo(0, fragment.binding.analysisIC.scrollLayout.getChildAt(0).height)
                    }
                }

            }
        }
    }
}
