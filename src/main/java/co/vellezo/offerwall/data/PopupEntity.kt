package co.vellezo.offerwall.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A page of the popup bottom sheet, ready to draw. Parcelable, so the sheet keeps it in its
 * arguments.
 */
sealed class PopupEntity : Parcelable {
    abstract val id: Int
    abstract val landingUrl: String
    abstract val priority: Float

    @Parcelize
    data class Image(
        override val id: Int,
        override val landingUrl: String,
        override val priority: Float,
        val popupImage: String?
    ) : PopupEntity()

    @Parcelize
    data class Ad(
        override val id: Int,
        override val landingUrl: String,
        override val priority: Float,
        val thumbImage: String?,
        val title: String?,
        val subTitle: String,
        val buttonText: String?
    ) : PopupEntity()
}
