/*
 * Ready-made native layouts that a caller turns into a DaroNativeAdBinder through the internal
 * createBinder. LineCenter inflates its layout and paints the app's four colours onto it, then
 * returns a binder that names the views for the ad's body, call-to-action and icon.
 */
package droom.daro.core.model.nativetemplate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import droom.daro.R
import droom.daro.core.model.DaroNativeAdBinder

/** Ready-made native ad layouts, coloured by the app. */
sealed class DaroNativeAdTemplate {

    internal abstract fun createBinder(context: Context): DaroNativeAdBinder

    /** One line: icon, body text in the centre, a separator and the call-to-action text. */
    data class LineCenter(
        val backgroundColor: Int,
        val bodyTextColor: Int,
        val separatorLineColor: Int,
        val buttonTextColor: Int
    ) : DaroNativeAdTemplate() {
        /**
         * Each call inflates a fresh view, so binders from separate calls never share a view.
         */
        override fun createBinder(context: Context): DaroNativeAdBinder {
            // A null parent with attachToRoot false returns the layout's root unattached, and the
            // root's layout_ attributes are ignored because there is no parent.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_daro_native_line_center, null, false)
            view.setBackgroundColor(backgroundColor)
            view.findViewById<TextView>(R.id.viewBody).setTextColor(bodyTextColor)
            view.findViewById<View>(R.id.viewSeparator).setBackgroundColor(separatorLineColor)
            view.findViewById<TextView>(R.id.viewCtaBtn).setTextColor(buttonTextColor)
            // These ids are the same views coloured above, so the ad's body, call-to-action and
            // icon land in the styled views.
            return DaroNativeAdBinder.Builder(view)
                .setBodyTextViewId(R.id.viewBody)
                .setCallToActionViewId(R.id.viewCtaBtn)
                .setIconViewId(R.id.viewIcon)
                .build()
        }
    }
}
