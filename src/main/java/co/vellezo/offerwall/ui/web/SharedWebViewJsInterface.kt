/*
 * Exposes a JavaScript bridge that lets a page in the WebView close the host activity, open links
 * through VellezoUriParser or the system, read a version string, set the title, show alert and
 * confirm dialogs, and copy text. UI work is posted with runOnUiThread because JavascriptInterface
 * methods are called on a WebView background thread. Each dialog call shows either a framework
 * AlertDialog or the host's injected showAlert/showConfirm lambdas, depending on
 * VellezoInternal.useSystemDialogInSharedWebview. Button presses feed JavaScript strings back into
 * the same WebView, and handle-based calls reply through handleId.callback(success, result).
 */
package co.vellezo.offerwall.ui.web

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.appcompat.app.AlertDialog

import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.VellezoUriParser
import co.vellezo.offerwall.utils.copyText
import co.vellezo.offerwall.utils.sendJavascript

/**
 * The constructor lambdas let the host screen supply its own title and dialog UI, so the bridge
 * holds no views beyond the WebView it answers to.
 */
class SharedWebViewJsInterface(private val activity: Activity,
                               private val webView: WebView,
                               private val setTitle: (title: String) -> Unit,
                               private val showAlert: (message: String,
                                                       okListener: DialogInterface.OnClickListener?,
                                                       isCancelable: Boolean,
                                                       cancelListener: DialogInterface.OnCancelListener?) -> Unit,
                               private val showConfirm: (message: String,
                                                         positiveText: String?,
                                                         okListener: DialogInterface.OnClickListener?,
                                                         negativeText: String?,
                                                         cancelListener: DialogInterface.OnClickListener?,
                                                         onCancelListener: DialogInterface.OnCancelListener?) -> Unit) {
    companion object {
        const val NAME_SHARED_WEB_JS_INTERFACE = "SharedWeb"

        /**
         * Sent with a false flag when there is no value or sending throws, so the page's callback
         * still gets an object literal as its second argument.
         */
        private const val RESULT_FALLBACK = "{}"
    }

    @JavascriptInterface
    fun close() = runCatching {
        activity.finish()
    }.isSuccess

    @JavascriptInterface
    fun open(url: String) = runCatching {
        VellezoUriParser.process(activity, Uri.parse(url)).run {
            VellezoUriParser.runIntent(activity, this)
        }
    }.isSuccess

    @JavascriptInterface
    fun openExternal(url: String) = runCatching {
        VellezoUriParser.processOtherScheme(Uri.parse(url)).run {
            VellezoUriParser.runIntent(activity, this)
        }
    }.isSuccess

    @JavascriptInterface
    fun openExternal(url: String, packageName: String?): Boolean {
        try {
            val intent = VellezoUriParser.processOtherScheme(Uri.parse(url))
            if (!packageName.isNullOrBlank()) {
                intent.setPackage(packageName)
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            try { // url로 브라우저 오픈
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                return false
            }
        }
        return true
    }

    @JvmName("getSdkVersion")
    @JavascriptInterface
    fun getSdkVersion(): String? = runCatching { "3.16.0" }.getOrNull()

    @JavascriptInterface
    fun getSdkVersion(handleId: String) {
        sendResult(handleId, getSdkVersion()?.let { "\"$it\"" })
    }

    @JavascriptInterface
    fun setTitle(title: String) {
        activity.runOnUiThread {
            setTitle.invoke(title)
        }
    }

    @JavascriptInterface
    fun showAlert(message: String) {
        activity.runOnUiThread {
            // The flag is read when the posted block runs, not when the page made the call.
            if (VellezoInternal.useSystemDialogInSharedWebview) {
                AlertDialog.Builder(activity).create().apply {
                    setMessage(message)
                    setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        "확인",
                        DialogInterface.OnClickListener { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        })
                    show()
                }
            } else {
                // Cancelable with no listeners, matching the system variant, whose only button
                // just dismisses.
                showAlert(message, null, true, null)
            }
        }
    }

    @JavascriptInterface
    fun showAlert(message: String, callback: String) {
        // Guards only the posting; the block itself runs later on the UI thread, outside this
        // runCatching.
        runCatching {
            activity.runOnUiThread {
                val okListener = DialogInterface.OnClickListener { dialogInterface, _ ->
                    webView.sendJavascript(callback)
                    dialogInterface.dismiss()
                }
                // Back press or outside touch also runs the callback, so the page resumes however
                // the alert ends; cancelling already dismisses, so no dismiss call is needed here.
                val cancelListener = DialogInterface.OnCancelListener {
                    webView.sendJavascript(callback)
                }
                if (VellezoInternal.useSystemDialogInSharedWebview) {
                    AlertDialog.Builder(activity).create().apply {
                        setMessage(message)
                        setButton(DialogInterface.BUTTON_POSITIVE, "확인", okListener)
                        setOnCancelListener(cancelListener)
                        show()
                    }
                } else {
                    showAlert(message, okListener, true, cancelListener)
                }
            }
        }
    }

    @JavascriptInterface
    fun showConfirm(message: String,
                    positiveText: String?,
                    positiveCallback: String?,
                    negativeText: String?,
                    negativeCallback: String?) {
        runCatching {
            activity.runOnUiThread {
                // Null or empty labels fall back to the default button texts.
                val okBtnText = if (positiveText.isNullOrEmpty()) {
                    "확인"
                } else {
                    positiveText
                }
                val cancelBtnText = if (negativeText.isNullOrEmpty()) {
                    "취소"
                } else {
                    negativeText
                }
                val okListener = DialogInterface.OnClickListener { dialog: DialogInterface, _ ->
                    if (positiveCallback != null) {
                        webView.sendJavascript(positiveCallback)
                    }
                    dialog.dismiss()
                }
                // The negative button and a cancel both run negativeCallback; a null callback only
                // closes the dialog.
                val cancelListener = DialogInterface.OnClickListener { dialog: DialogInterface, _ ->
                    if (negativeCallback != null) {
                        webView.sendJavascript(negativeCallback)
                    }
                    dialog.dismiss()
                }
                val cancelCallback = DialogInterface.OnCancelListener {
                    if (negativeCallback != null) {
                        webView.sendJavascript(negativeCallback)
                    }
                }
                if (VellezoInternal.useSystemDialogInSharedWebview) {
                    AlertDialog.Builder(activity).create().apply {
                        setMessage(message)
                        setButton(DialogInterface.BUTTON_POSITIVE, okBtnText, okListener)
                        setButton(DialogInterface.BUTTON_NEGATIVE, cancelBtnText, cancelListener)
                        setOnCancelListener(cancelCallback)
                        show()
                    }
                } else {
                    showConfirm(message, okBtnText, okListener, cancelBtnText, cancelListener, cancelCallback)
                }
            }
        }
    }

    @JavascriptInterface
    fun copyToClipboard(text: String) {
        // Any exception from copyText is swallowed and nothing is reported back to the page.
        runCatching { activity.copyText("label", text) }
    }

    private fun sendVellezoJavaScript(handleId: String, isSuccess: Boolean, result: String) =
        webView.sendJavascript("$handleId.callback($isSuccess, $result)")

    /**
     * A null value sends false with the fallback; otherwise value.toString() goes out with true,
     * and if that throws, it retries once with false and the fallback.
     */
    private fun sendResult(handleId: String, value: Any?) {
        if (value == null) {
            sendVellezoJavaScript(handleId, false, RESULT_FALLBACK)
            return
        }
        runCatching {
            sendVellezoJavaScript(handleId, true, value.toString())
        }.onFailure {
            sendVellezoJavaScript(handleId, false, RESULT_FALLBACK)
        }
    }
}
