package com.selnolio.parttimestudy.ui.filming

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

/** Draws the guide line for the side the phone stands on: the right-side image, mirrored for "left". */
fun setDashStyle(guideLine: ImageView, position: String) {
    guideLine.scaleX = if (position == "left") -1f else 1f
}

/** Moves the guide line to the side the phone stands on. */
fun setCrossPosition(guideLine: ImageView, position: String) {
    (guideLine.layoutParams as ConstraintLayout.LayoutParams).horizontalBias = if (position == "left") 0f else 1f
    guideLine.requestLayout()
}
