/*
 * Shows one image banner: the picture loads asynchronously while the background color fills the
 * view behind it.
 */
package co.vellezo.offerwall.ui.base.list

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.BannerEntity
import co.vellezo.offerwall.utils.ImageLoader

internal class VellezoOfwBannerImageViewHolder(
  view: View,
) : RecyclerView.ViewHolder(view) {

  private val image: AppCompatImageView by lazy { view.findViewById<AppCompatImageView>(R.id.image) }

  fun bind(bannerEntity: BannerEntity.Image) {
    ImageLoader.downloadFileAsync(bannerEntity.bannerImage, image)
    // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
    image.setBackgroundColor(Color.parseColor(bannerEntity.backgroundColor))
  }
}
