/*
 * Binds an image popup by loading its popupImage into the page's image view asynchronously; the
 * view is looked up once, on first use.
 */
package co.vellezo.offerwall.ui.popup

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.PopupEntity
import co.vellezo.offerwall.utils.ImageLoader

internal class VellezoOfwPopupImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val image: AppCompatImageView by lazy { view.findViewById<AppCompatImageView>(R.id.image) }

    fun bind(popupData: PopupEntity.Image) {
        ImageLoader.downloadFileAsync(popupData.popupImage, image)
    }
}
