/*
 * Fills one ad popup row: the thumbnail is handed to ImageLoader, the title and button label are
 * set as given, and the subtitle is rendered from HTML.
 */
package co.vellezo.offerwall.ui.popup

import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.PopupEntity
import co.vellezo.offerwall.utils.ImageLoader

class VellezoOfwPopupAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each view is found on first use in bind and reused on later binds of this holder.
     */
    private val imageView by lazy { view.findViewById<AppCompatImageView>(R.id.image) }
    private val titleView by lazy { view.findViewById<AppCompatTextView>(R.id.title) }
    private val subTitleView by lazy { view.findViewById<AppCompatTextView>(R.id.sub_title) }
    private val participateView by lazy { view.findViewById<AppCompatTextView>(R.id.participate) }

    fun bind(popupData: PopupEntity.Ad){
        ImageLoader.downloadFileAsync(popupData.thumbImage, imageView)
        titleView.text = popupData.title
        // Only the subtitle is parsed as HTML markup.
        subTitleView.text = Html.fromHtml(popupData.subTitle)
        participateView.text = popupData.buttonText
    }
}
