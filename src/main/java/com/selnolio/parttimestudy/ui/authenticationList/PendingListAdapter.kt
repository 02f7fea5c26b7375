/*
 * Lists filmings whose frames still wait for upload, diffed by filmingId. Each bind resets the row
 * to its idle state and hooks its upload button to clickFunction; when the in-memory flag
 * "AUTO_START_<filmingId>" is true, moreFunction is called right away. Both callbacks get the
 * row's binding, so the caller drives that row's progress and buttons directly.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.databinding.ItemPendingBinding
import com.selnolio.parttimestudy.ui.filming.InMemoryBoolean
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengeRecordData

/**
 * The filmings whose frames still wait for upload. clickFunction starts an upload from the row's
 * button; moreFunction takes up again the progress of an upload that is already running.
 */
class PendingListAdapter(
    private val clickFunction: (ChallengeRecordData, ItemPendingBinding) -> Unit,
    private val moreFunction: (ChallengeRecordData, ItemPendingBinding) -> Unit,
) : ListAdapter<ChallengeRecordData, PendingListAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChallengeRecordData>() {
            // Rows are matched by filmingId and redrawn when the items differ by ==.
            override fun areItemsTheSame(oldItem: ChallengeRecordData, newItem: ChallengeRecordData) =
                oldItem.filmingId == newItem.filmingId

            override fun areContentsTheSame(oldItem: ChallengeRecordData, newItem: ChallengeRecordData) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPendingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemPendingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ChallengeRecordData) = with(binding) {
            fileNameTV.text = "${data.dailySequenceNumber}번 영상 (${data.challengeName})"
            // Every bind starts from zero with the upload button alone, so a recycled row never
            // shows another filming's progress.
            uploadProgress.progress = 0
            fileUploadPercentTV.text = "0%"
            uploadBTN.visible()
            cancelBTN.gone()
            completeBTN.gone()
            uploadBTN.throttleClick { clickFunction(data, binding) }
            // Checked on each bind, so while the flag is true a rebound row calls moreFunction
            // again with its new binding; null or false leaves the row idle.
            if (InMemoryBoolean.get("AUTO_START_${data.filmingId}") == true) moreFunction(data, binding)
        }
    }
}
