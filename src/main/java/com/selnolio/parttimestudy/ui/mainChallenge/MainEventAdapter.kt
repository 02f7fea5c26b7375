/*
 * Shows banner images in a RecyclerView that reports Int.MAX_VALUE items, so scrolling can
 * continue with no end. Each position is folded onto a padded copy of the banner list, and a tap
 * on an item passes its BannerData to listener.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.databinding.ItemMainEventImageBinding
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.BannerData

class MainEventAdapter(
    private val dataList : List<BannerData>,
    val realItemCount : Int,
    private val listener: (BannerData) -> Unit
) : RecyclerView.Adapter<MainEventAdapter.ViewHolder>() {
    /**
     * Has size n+2, with the last item in front and the first at the back; for example [A,B,C]
     * becomes [C,A,B,C,A]. An empty dataList throws here.
     */
    private val dataSumList = listOf(dataList[dataList.lastIndex]) + dataList + listOf(dataList[0])//왼쪽끝이 가장 페이지 끝으로.

    inner class ViewHolder(private val binding : ItemMainEventImageBinding  ) : RecyclerView.ViewHolder(binding.root){
        fun bind(data: BannerData){
            GlideUtil.glide(itemView.context,data.imageUrl,binding.eventIV, RequestOptions().transform(CenterCrop()))
            binding.root.throttleClick {
                listener(data)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMainEventImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Wraps the position by realItemCount, so it must be above zero and at most
        // dataSumList.size; with 5, position 7 binds index 2.
        holder.bind(dataSumList[position % realItemCount])
    }
    override fun getItemCount(): Int = Int.MAX_VALUE
}
