/*
 * The default empty-list view: one centered text that fills the parent, with a fixed message
 * saying there are no events to join.
 */
package co.vellezo.offerwall.ui

import android.content.Context
import android.view.Gravity
import android.widget.TextView

class DefaultErrorView(context: Context) : VellezoErrorView(context) {
    init {
        addView(TextView(context).apply {
            text = "참여 가능한 이벤트가 없습니다."
            gravity = Gravity.CENTER
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
