package com.selnolio.parttimestudy.util

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import com.bumptech.glide.Glide

object ViewConvert {
    /** 1 shows the image in full color, 0 in grayscale. */
    fun setSaturationLevel(imageView: ImageView, level: Float) {
        imageView.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(level) })
    }

    /** Loads url into imageView, decoded at scale times the view's size to keep large images light. */
    fun loadImageScaled(imageView: ImageView, url: String?, scale: Float) {
        Glide.with(imageView).load(url).sizeMultiplier(scale).into(imageView)
    }
}
