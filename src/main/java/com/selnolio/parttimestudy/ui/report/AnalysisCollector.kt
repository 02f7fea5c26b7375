/*
 * Applies study-time analysis results straight to the shared category panel, with no click needed,
 * so this category shows as soon as a Success arrives. Error and Loading do nothing. It also
 * toggles the empty-data box and sets the study-day count, which the click handlers in the other
 * collectors leave alone.
 */
package com.selnolio.parttimestudy.ui.report

import android.view.View
import com.selnolio.parttimestudy.ui.report.analysis.AnalysisMessageAdapter
import com.selnolio.parttimestudy.util.formatMinutesToTimeGarbage
import com.valtavia.parttimestudy.data.ReportAnalysisData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.FlowCollector

class AnalysisCollector(private val fragment:RecordFragment):FlowCollector<BaseResource<ReportAnalysisData>> {
    override suspend fun emit(value: BaseResource<ReportAnalysisData>) {
        when(value){
            is BaseResource.Error->{

            }
            is BaseResource.Loading->{

            }
            is BaseResource.Success->{
                // An analysisValue of 0 or less shows the empty-data box: 0 makes it visible and
                // 45 hides it.
                fragment.binding.analysisIC.nonDataBox.visibility = if (value.success!!.analysisValue<=0) View.VISIBLE else View.GONE
                val feedData = listOf(value.success?.feed1,value.success?.feed2,value.success?.feed3).filterNotNull()
                val adapter = AnalysisMessageAdapter()
                adapter.submitList(feedData)
                // The new adapter replaces whatever message list another category left on the
                // shared RecyclerView.
                fragment.binding.analysisIC.messageRecyclerView.adapter = adapter

                fragment.categorySelector(fragment.binding.analysisIC.studyTimeLayout,fragment.binding.analysisIC.studyTimeIV)
                fragment.binding.analysisIC.categoryValueNameTV.text = "평균 공부시간: "
                fragment.binding.analysisIC.categoryValueStringTV.text =
                    formatMinutesToTimeGarbage(value.success!!.analysisValue)
                fragment.binding.analysisIC.studyDateTV.text ="공부 일 수 : " + value.success?.studyDay+"일"
                // A null percentile yields "상위 -%", and 12 yields "상위 12%".
                fragment.binding.analysisIC.categoryValuePercentTV.text = if(value.success?.percentile!=null){
                    ("상위 "+value.success?.percentile+"%")
                }
                else{
                    "상위 -%"
                }

            }
        }
    }
}
