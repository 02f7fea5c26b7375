/*
 * Turns goal-achievement analysis results into updates on the fragment's shared analysis panel,
 * and ignores Error and Loading. A Success fills the average goal text and radar axis 1 at once.
 * It also arms a throttled click on the deep-time layout, which rewrites the shared category panel
 * with this emission's data and scrolls down.
 */
package com.selnolio.parttimestudy.ui.report

import com.selnolio.parttimestudy.ui.report.analysis.AnalysisMessageAdapter
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.ReportAnalysisData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

class AchievementAnalysisCollector(private val fragment:RecordFragment):FlowCollector<BaseResource<ReportAnalysisData>> {
    override suspend fun emit(value: BaseResource<ReportAnalysisData>) {
        when(value){
            is BaseResource.Error->{

            }
            is BaseResource.Loading->{

            }
            is BaseResource.Success->{

                // success must be non-null here, because !! throws otherwise; an analysisValue of
                // 85 shows as "85%".
                fragment.binding.analysisIC.averageGoalPercentTV.text = value.success!!.analysisValue.toString()+"%"


                // 1: goal achievement axis of the radar chart
                fragment.binding.analysisIC.radarChartView.addPoint(100f,value.success!!.analysisValue.toFloat(),1)



                // The lambda captures this emission's value, so a tap shows the data of the
                // Success that armed it.
                fragment.binding.analysisIC.deepTimeLayout.throttleClick {

                    fragment.categorySelector(fragment.binding.analysisIC.deepTimeLayout,fragment.binding.analysisIC.deepTimeIV)
                    fragment.binding.analysisIC.categoryValueNameTV.text = "평균 달성률: "
                    fragment.binding.analysisIC.categoryValueStringTV.text =
                        value.success?.analysisValue.toString() +"%"

                    // Only non-null feeds are kept, in order, so zero to three messages appear; a
                    // fresh adapter replaces the list another category set.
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



                    // Posting defers the scroll until the current updates finish; scrolling to the
                    // first child's height moves toward the end so the new messages come into
                    // view.
                    fragment.binding.analysisIC.scrollLayout.post {
                        fragment.binding.analysisIC.scrollLayout.smoothScrollTo(0, fragment.binding.analysisIC.scrollLayout.getChildAt(0).height)
                    }
                }
            }
        }
    }
}
