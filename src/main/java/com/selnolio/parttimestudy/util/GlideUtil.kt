package com.selnolio.parttimestudy.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object GlideUtil {
    /** Loads url into imageView with glideOption; a null url leaves Glide's empty state. */
    fun glide(context: Context, url: String?, imageView: ImageView, glideOption: RequestOptions) {
        Glide.with(context).load(url).apply(glideOption).into(imageView)
    }

    /** Like glide, decoding the image at resize (width, height) pixels first. */
    fun glideResize(
        context: Context,
        url: String?,
        imageView: ImageView,
        resize: Pair<Int, Int>,
        transformOption: RequestOptions
    ) {
        Glide.with(context).load(url).override(resize.first, resize.second).apply(transformOption).into(imageView)
    }
}
