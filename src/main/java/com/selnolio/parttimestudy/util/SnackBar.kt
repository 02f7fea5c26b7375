package com.selnolio.parttimestudy.util

import android.view.View
import com.google.android.material.snackbar.Snackbar

object SnackBar {
    /** Builds a short snackbar above anchorView; the caller shows it. */
    fun showSnackBar(view: View, message: String, anchorView: View): Snackbar =
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).setAnchorView(anchorView)
}
