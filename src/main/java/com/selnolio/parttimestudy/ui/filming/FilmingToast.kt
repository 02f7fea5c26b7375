package com.selnolio.parttimestudy.ui.filming

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** A message over the filming screen; the plain toast has no failure mark, so hideFailView changes nothing. */
fun showToast(context: Context, message: String, hideFailView: Boolean = false) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

/** A short system toast. */
fun Fragment.originalToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
