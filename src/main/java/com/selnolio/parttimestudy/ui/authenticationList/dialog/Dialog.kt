/*
 * Shows a non-cancelable info dialog built from an inflated layout and returns it already shown;
 * its confirm button is the only control that closes it.
 */
package com.selnolio.parttimestudy.ui.authenticationList.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.selnolio.parttimestudy.databinding.DialogEffectInfoBinding
import com.selnolio.parttimestudy.util.throttleClick

object Dialog {
    fun Context.showEffectInfoDialog(
        listener: (() -> Unit)? = null,
    ): android.app.Dialog {
        val binding =
            DialogEffectInfoBinding.inflate(LayoutInflater.from(this))
        val dialog = AlertDialog.Builder(this)
            .setView(binding.root)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches no longer close the dialog, so the listener runs only
        // through the confirm button.
        dialog.setCancelable(false)
        binding.confirmBTN.throttleClick {
            dialog.dismiss()
            listener?.invoke()
        }
        dialog.show()
        return dialog
    }
}
