/*
 * Renders challenge filming records as certification cards in a RecyclerView. Submitted lists are
 * diffed with DIFF_CALLBACK. Each row is inflated in onCreateViewHolder and filled by
 * ViewHolder.bind through onBindViewHolder. Inside bind, the order of steps matters: base texts
 * and the percentage come first, then the status branches, then the 12-hour rule. Each later step
 * can overwrite labels and enabled flags set earlier. Button clicks are not handled here; they are
 * forwarded to the constructor's listener with an action key and the bound record.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemCertificationBinding
import com.selnolio.parttimestudy.ui.authenticationList.dialog.Dialog
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.adjustMidnightTime
import com.selnolio.parttimestudy.util.convertSecondsToMinutes
import com.selnolio.parttimestudy.util.secondToHM2
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.color
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.underline
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengeRecordData

import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlin.math.ceil

/**
 * The listener receives one of the keys "reanalysis", "download" or "delete" together with the
 * record whose button was pressed.
 */
class AuthFilmingListAdapter(private val listener: (String, ChallengeRecordData) -> Unit) :
    ListAdapter<ChallengeRecordData, AuthFilmingListAdapter.ViewHolder>(DIFF_CALLBACK) {

    inner class ViewHolder(private val binding: ItemCertificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ChallengeRecordData) = with(binding) {
            // Holders are reused, so the mark is hidden first and shown again only by the PENDING
            // branch.
            markIV.gone()

            numTV.text = "${data.dailySequenceNumber}번 영상"
            challengeTitle.text = data.challengeName


            val startTime = DateTimeUtil.convertDateTime(data.startedAt)
            // An unfinished recording has no finishedAt, so the device's current local time,
            // formatted as ISO local date-time, stands in as the displayed end.
            val endTime =
                DateTimeUtil.convertDateTime(data.finishedAt ?: (LocalDateTime.now().format(
                    DateTimeFormatter.ISO_LOCAL_DATE_TIME
                )))

            // The returned pair is destructured into the start and end strings that are shown.
            val (startTimeFinal, endTimeFinal) = adjustMidnightTime(startTime, endTime)

            totalStudy.text =
                "시작 ${startTimeFinal} - 종료 ${endTimeFinal}"

            studyTimeTV.text = secondToHM2(data.filmingSeconds)
            realStudyTimeTV.text = secondToHM2(data.filmingTimeAnalysisSeconds)
            // The ratio uses the minute values from convertSecondsToMinutes, rounded up. For
            // example, 45 and 60 minutes give 0.75 × 100 = 75, shown as "75%". When filmingSeconds
            // is 0 or less, refundTV keeps whatever text it already had.
            if (data.filmingSeconds > 0) {
                val percentage =
                    ceil((convertSecondsToMinutes(data.filmingTimeAnalysisSeconds).toDouble() / convertSecondsToMinutes(
                        data.filmingSeconds
                    )) * 100).toInt()
                refundTV.text =
                    if (percentage < 100) "${percentage}%" else "100%"
            }
            // Analysed time longer than filmed time forces "100%", whatever the minute-based ratio
            // gave.
            if (data.filmingTimeAnalysisSeconds > data.filmingSeconds) {
                refundTV.text = "100%"
            }

            // 측정 및 분석상태
            when (data.filmingStatus) {
                "PENDING" -> {
                    // PENDING overrides the values set above: the number is tinted red, both times
                    // read zero, and all three buttons are disabled.
                    markIV.visible()
                    numTV.text = "${data.dailySequenceNumber}번 영상"
                    numTV.setTextColor(itemView.context.color(R.color.red_50))
                    numTV.backgroundTintList =
                        ContextCompat.getColorStateList(itemView.context, R.color.red_10)
                    reanalysisBTN.text = "재검수 요청"
                    reanalysisBTN.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_reanalysis,
                        0,
                        0,
                        0
                    )
                    studyTimeTV.text = "0시간 0분"
                    realStudyTimeTV.text = "0시간 0분"

                    reanalysisBTN.isEnabled = false
                    trashBTN.isEnabled = false
                    downloadBTN.isEnabled = false
                }
                else -> {
                    // Only SUCCESS and REQUESTED are handled; any other value leaves the views as
                    // the earlier steps set them.
                    when (data.filmingTimeAnalysisStatus) {
                        "SUCCESS" -> {
                            reanalysisBTN.text = "재검수 요청"
                            reanalysisBTN.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reanalysis, 0, 0, 0)
                            analysisLT.gone()
                            analysisTV.gone()
                            trashBTN.isEnabled = true
                            downloadBTN.isEnabled = true
                            studyTimeTV.isEnabled = true
                            realStudyTimeTV.isEnabled = true
                            refundTV.isEnabled = true
                        }
                        "REQUESTED"->{
                            reanalysisBTN.text = "재검수 요청 취소"
                            reanalysisBTN.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_reanalysis_cancel,
                                0, 0, 0
                            )
                            analysisLT.visible()
                            analysisTV.visible()
                            analysisTV.underline()
                            studyTimeTV.isEnabled = false
                            realStudyTimeTV.isEnabled = false
                            refundTV.isEnabled = false

                            // With algorithm SCENE_1 or a null algorithm, the cancel label set
                            // just above is reverted and all three buttons are disabled. So only
                            // other algorithms let a requested reanalysis be cancelled.
                            if (data.filmingTimeAnalysisAlgorithm == "SCENE_1" || data.filmingTimeAnalysisAlgorithm == null) {
                                reanalysisBTN.text = "재검수 요청"
                                reanalysisBTN.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    R.drawable.ic_reanalysis,
                                    0, 0, 0
                                )
                                reanalysisBTN.isEnabled = false
                                trashBTN.isEnabled = false
                                downloadBTN.isEnabled = false
                            }
                        }
                    }
                }
            }

            // 마지막 갱신 후 서버 시간 기준 12시간 경과
            if (data.lastUpdatedAt.isNullOrEmpty()
                .not() && Duration.between(
                    LocalDateTime.parse(data.lastUpdatedAt),
                    DateTimeUtil.serverDateTime()
                ).toHours() > 12
            ) {
                // This runs after the status branches, so it overrides them. Duration.toHours
                // truncates, so 12h59m gives 12 and keeps the button enabled, while 13h disables
                // it. LocalDateTime.parse throws if lastUpdatedAt is not ISO local date-time text.
                reanalysisBTN.text = "재검수 요청"
                reanalysisBTN.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_reanalysis,
                    0, 0, 0
                )
                reanalysisBTN.isEnabled = false
            }


            // 재검수 요청
            reanalysisBTN.throttleClick {
                // The click passes along the record bound at this moment together with its action
                // key.
                listener("reanalysis", data)
            }

            // 다운로드
            downloadBTN.throttleClick {
                listener("download", data)
            }

            //삭제
            trashBTN.throttleClick {
                listener("delete", data)
            }

            //효과
            if (data.isEffect) {
                // The effect link is underlined and shown only for effect records; clicking it
                // opens the effect info dialog in the item's context.
                effectTV.underline()
                effectTV.visible()

                effectTV.throttleClick {
                    with(Dialog) { itemView.context.showEffectInfoDialog() }
                }
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every position its own view type. Holders are then only
        // reused for the same position, and onCreateViewHolder ignores the value.
        return position
    }


    companion object {
        /**
         * Rows are matched by filmingId and are redrawn when the records differ by ==.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChallengeRecordData>() {
            override fun areItemsTheSame(
                oldItem: ChallengeRecordData,
                newItem: ChallengeRecordData
            ) = oldItem.filmingId == newItem.filmingId

            override fun areContentsTheSame(
                oldItem: ChallengeRecordData,
                newItem: ChallengeRecordData
            ) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCertificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If getItem yields null, the holder is left with its previous contents.
        val item = getItem(position) ?: return
        holder.bind(item)
    }
}
