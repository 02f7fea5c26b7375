/*
 * Fills one ad banner row with an icon loaded asynchronously, a title, an HTML-formatted subtitle
 * and a background color, all taken from a BannerEntity.Ad.
 */
package co.vellezo.offerwall.ui.base.list

import android.graphics.Color
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.BannerEntity
import co.vellezo.offerwall.utils.ImageLoader

internal class VellezoOfwBannerAdViewHolder(
  view: View,
) : RecyclerView.ViewHolder(view) {

  /**
   * Views are looked up on first use and then cached for the holder's lifetime.
   */
  private val background: View by lazy { view.findViewById<View>(R.id.background) }
  private val icon: AppCompatImageView by lazy { view.findViewById<AppCompatImageView>(R.id.icon) }
  private val title: AppCompatTextView by lazy { view.findViewById<AppCompatTextView>(R.id.title) }
  private val subTitle: AppCompatTextView by lazy { view.findViewById<AppCompatTextView>(R.id.sub_title) }

  fun bind(bannerEntity: BannerEntity.Ad) {
    ImageLoader.downloadFileAsync(bannerEntity.iconImage, icon)
    title.text = bannerEntity.title
    subTitle.text = Html.fromHtml(bannerEntity.subTitle)
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as one
    // without a leading #.
    background.setBackgroundColor(Color.parseColor(bannerEntity.backgroundColor))
  }
}
