/*
 * Backs an endlessly scrolling banner carousel: with two or more banners it reports Int.MAX_VALUE
 * items and maps each position into the stored list by modulo. The entity subtype picks an image
 * or ad holder, and clicks report the entity with its list index. Scrolling to
 * getInfinityFirstPosition after submitList starts on the first banner with room to swipe both
 * ways.
 */
package co.vellezo.offerwall.ui.base.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.BannerEntity
import co.vellezo.offerwall.utils.setItemViewOnClickListener

internal class VellezoOfwBannerAdapter(
  private val onBannerClick: ((BannerEntity, Int) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val items = ArrayList<BannerEntity>()

  init {
    // Item ids come from entity ids, so the same banner repeated across laps shares one id.
    setHasStableIds(true)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      BannerType.IMAGE.ordinal ->
        inflater.inflate(R.layout.vellezo_ofw_banner_image_item, parent, false)
          .let { view -> VellezoOfwBannerImageViewHolder(view) }
          .apply { onBannerClick(this) }
      BannerType.AD.ordinal ->
        inflater.inflate(R.layout.vellezo_ofw_banner_ad_item, parent, false)
          .let { view -> VellezoOfwBannerAdViewHolder(view) }
          .apply { onBannerClick(this) }
      else -> throw IllegalArgumentException("Invalid viewType")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is VellezoOfwBannerImageViewHolder -> getItem(position).let { item ->
        holder.bind(item as BannerEntity.Image)
      }
      is VellezoOfwBannerAdViewHolder -> getItem(position).let { item ->
        holder.bind(item as BannerEntity.Ad)
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is BannerEntity.Ad -> BannerType.AD.ordinal
      is BannerEntity.Image -> BannerType.IMAGE.ordinal
    }
  }

  override fun getItemId(position: Int): Long {
    return getItem(position).id.toLong()
  }

  private fun getItem(position: Int): BannerEntity {
    val absolutePosition = getAbsolutePosition(position)
    return items[absolutePosition]
  }

  // Maps a position in the endless list back to an index in items
  private fun getAbsolutePosition(position: Int): Int {
    // Example: with 3 items, position 7 maps to 7 % 3 = 1; a single item never scrolls, so it
    // stays at 0.
    return if (items.size > 1) {
      position % items.size
    } else {
      0
    }
  }

  /**
   * Example: 3 items give 3000, and 3000 % 3 = 0, so the start shows the first banner with 3000
   * positions behind it.
   */
  fun getInfinityFirstPosition(): Int {
    return if (items.size > 1) {
      items.size * 1000
    } else {
      0
    }
  }

  override fun getItemCount(): Int {
    // An empty list reports 0 and a single banner reports 1, so neither one loops.
    if (items.size > 1) return Int.MAX_VALUE
    return items.size
  }

  private fun onBannerClick(viewHolder: RecyclerView.ViewHolder) {
    viewHolder.setItemViewOnClickListener { position ->
      val entity = getItem(position)
      // The callback gets the index within items, not the raw adapter position.
      onBannerClick?.invoke(entity, getAbsolutePosition(position))
    }
  }

  fun submitList(newItems: List<BannerEntity>) {
    // Equal lists skip the full rebind.
    if (items == newItems) return
    items.clear()
    items.addAll(newItems)
    notifyDataSetChanged()
  }
}
