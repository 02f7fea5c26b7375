package co.vellezo.offerwall.ui

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * The SDK's message dialog: a message and one submit button. The button closes the dialog unless
 * it has a listener, which then decides.
 */
class VellezoDialog private constructor(context: Context) : AlertDialog(context) {
    private var submitListener: DialogInterface.OnClickListener? = null

    override fun onStart() {
        super.onStart()
        getButton(BUTTON_POSITIVE)?.setOnClickListener {
            submitListener?.onClick(this, BUTTON_POSITIVE) ?: dismiss()
        }
    }

    class Builder(context: Context?) {
        private val dialog = VellezoDialog(requireNotNull(context) { "VellezoDialog needs a context" })

        fun setMessage(message: String) = apply { dialog.setMessage(message) }

        fun setSubmitButton(text: String, listener: DialogInterface.OnClickListener?) = apply {
            dialog.submitListener = listener
            dialog.setButton(BUTTON_POSITIVE, text, null as DialogInterface.OnClickListener?)
        }

        fun setCancelable(cancelable: Boolean) = apply { dialog.setCancelable(cancelable) }

        fun create(): VellezoDialog = dialog
    }
}
