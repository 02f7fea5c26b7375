/*
 * Handles three kinds of page requests for a ComponentActivity. Popup windows are sent back into
 * the original view. JavaScript alerts go through the caller's showDialog. File choosers start a
 * system picker through an activity-result launcher. The picker's callback is kept in
 * filePathCallback between onShowFileChooser and resultOnShowFileChooser, so at most one request
 * is pending at a time.
 */
package co.vellezo.offerwall.ui.web

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

internal class VellezoOfwWebChromeClient(
    activity: ComponentActivity,
    private val showDialog: (message: String, onPositive: DialogInterface.OnClickListener, cancelable: Boolean) -> Unit
) : WebChromeClient() {

    /**
     * Registered at construction, so this client must be created before the activity reaches
     * STARTED, or registerForActivityResult throws.
     */
    private val onShowFileChooserResult =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            resultOnShowFileChooser(it.resultCode, it.data)
        }
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        // The new WebView goes back to the page through the transport message and is never added
        // to a layout, so what it is asked to load opens in the page's own view.
        val newWebView = WebView(view.context)
        newWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(window: WebView, request: WebResourceRequest): Boolean {
                // The popup's first navigation loads in the original view. Returning true stops
                // the hidden view from loading it itself.
                view.loadUrl(request.url.toString())
                return true
            }
        }
        (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
        resultMsg.sendToTarget()
        return true
    }

    override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        showDialog(
            message,
            DialogInterface.OnClickListener { dialog, _ ->
                result.confirm()
                dialog.dismiss()
            },
            false
        )
        // Returning true tells WebView the alert is handled here. The page's script waits until
        // result.confirm is called from the dialog button.
        return true
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // A callback still pending from an earlier chooser is first answered with null, so it is
        // not left waiting after its reference is replaced.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback

        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(
                Intent.EXTRA_MIME_TYPES,
                fileChooserParams.acceptTypes.filter { it.isNotEmpty() }
                    .toTypedArray().let { types ->
                        // Without accept types, fall back to images and videos
                        if (types.isEmpty()) arrayOf("image/*", "video/*") else types
                    }
            )
        }
        onShowFileChooserResult.launch(intent)
        return true
    }

    private fun resultOnShowFileChooser(resultCode: Int, intent: Intent?) {
        val result: Array<Uri>? = if (resultCode == Activity.RESULT_OK) {
            // Only the intent's single data URI is read. A cancelled result, or one without data,
            // hands null to the page.
            intent?.dataString?.let { arrayOf(Uri.parse(it)) }
        } else null
        filePathCallback?.onReceiveValue(result)
        // Cleared so that a later chooser or result does not answer a callback that has already
        // received its value.
        filePathCallback = null
    }
}
