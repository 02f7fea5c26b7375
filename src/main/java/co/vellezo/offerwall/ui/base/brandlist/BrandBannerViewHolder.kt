/*
 * Binds one brand header row. The views are looked up once per holder, and bind fills all four
 * from the item's entity, so a recycled holder shows only the latest brand.
 */
package co.vellezo.offerwall.ui.base.brandlist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.BrandItemType
import co.vellezo.offerwall.utils.ImageLoader

/**
 * The brand header at the top of a brand tab: its main image, icon, title and description.
 */
internal class BrandBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * These ids must exist in the inflated layout, or the holder fails when it is built.
     */
    private val mainImage: ImageView = view.findViewById(R.id.brand_banner_image)
    private val icon: ImageView = view.findViewById(R.id.brand_banner_icon)
    private val title: TextView = view.findViewById(R.id.brand_banner_title)
    private val description: TextView = view.findViewById(R.id.brand_banner_description)

    fun bind(item: BrandItemType.BrandBanner) {
        val brand = item.brandBannerEntity
        // Images load asynchronously, so the title and description can show before the pictures.
        ImageLoader.downloadFileAsync(brand.mainImage, mainImage)
        ImageLoader.downloadFileAsync(brand.iconImage, icon)
        title.text = brand.title
        description.text = brand.description
    }
}
