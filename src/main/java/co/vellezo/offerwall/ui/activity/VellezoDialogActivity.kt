/*
 * Shows a single message passed by intent in a non-cancelable VellezoDialog and closes when its
 * button is pressed, with no transition animation.
 */
package co.vellezo.offerwall.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.vellezo.offerwall.ui.VellezoDialog

internal class VellezoDialogActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showDialog()
    }

    private fun showDialog() {
        val message = intent.getStringExtra(EXTRA_MESSAGE)
        // A missing or blank message finishes the activity at once without showing anything.
        if (message.isNullOrBlank()) {
            finish()
            return
        }

        VellezoDialog.Builder(this)
            .setMessage(message)
            .setSubmitButton("확인") { _, _ ->
                finish()
            }.setCancelable(false)
            .create()
            .show()
    }

    override fun finish() {
        super.finish()
        // Zero resources turn off the exit transition, including for the early finish above.
        overridePendingTransition(0, 0)
    }

    companion object {
        private const val EXTRA_MESSAGE = "ERROR_MESSAGE"

        /**
         * Callers use this to set the message, because the extra's key is private.
         */
        fun getIntent(context: Context, message: String): Intent {
            return Intent(context, VellezoDialogActivity::class.java)
                .putExtra(EXTRA_MESSAGE, message)
        }
    }
}
