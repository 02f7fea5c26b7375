/*
 * Builds a bare WebView as the fragment's whole view and loads the page given in the arguments.
 * The page reaches the SDK in two ways: its alert() goes through the chrome client, and the
 * JavaScript bridge is handed the title setter and both dialog helpers. So every dialog a page
 * raises ends up in showAlert or showConfirm here.
 */
package co.vellezo.offerwall.ui.web

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import co.vellezo.offerwall.ui.VellezoDialog

/**
 * The in-SDK web page of the "url" argument under the "title" argument. The page reaches the SDK
 * through the "SharedWeb" JavaScript bridge (titles, dialogs, links, clipboard).
 */
open class VellezoOfwWebFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both requireActivity and requireArguments throw if the fragment has no host or no
        // arguments.
        val activity = requireActivity()
        val webView = WebView(activity)
        // This sets the hosting activity's title, not a view inside the fragment.
        activity.title = requireArguments().getString("title")
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // With multiple windows on, window.open and target=_blank links go to the chrome client's
        // onCreateWindow instead of loading here.
        webView.settings.setSupportMultipleWindows(true)
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to
        // another app.
        webView.webViewClient = WebViewClient()
        // The chrome client's alerts reuse showAlert with no cancel listener.
        webView.webChromeClient = VellezoOfwWebChromeClient(activity) { message, onPositive, cancelable ->
            showAlert(message, onPositive, cancelable, null)
        }
        webView.addJavascriptInterface(
            SharedWebViewJsInterface(activity, webView, { activity.title = it }, ::showAlert, ::showConfirm),
            SharedWebViewJsInterface.NAME_SHARED_WEB_JS_INTERFACE
        )
        // Without a "url" argument nothing loads and the view stays blank.
        requireArguments().getString("url")?.let { webView.loadUrl(it) }
        return webView
    }

    private fun showAlert(
        message: String,
        okListener: DialogInterface.OnClickListener?,
        isCancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) {
        // The dialog has one fixed submit button. The cancel listener goes on the created dialog
        // because the builder is not given one.
        VellezoDialog.Builder(context)
            .setMessage(message)
            .setSubmitButton("확인", okListener)
            .setCancelable(isCancelable)
            .create()
            .apply { setOnCancelListener(cancelListener) }
            .show()
    }

    private fun showConfirm(
        message: String,
        positiveText: String?,
        okListener: DialogInterface.OnClickListener?,
        negativeText: String?,
        cancelListener: DialogInterface.OnClickListener?,
        onCancelListener: DialogInterface.OnCancelListener?
    ) {
        // Confirmations use the AppCompat dialog. okListener runs on the positive button,
        // cancelListener on the negative one, and onCancelListener on back or an outside touch.
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(positiveText, okListener)
            .setNegativeButton(negativeText, cancelListener)
            .setOnCancelListener(onCancelListener)
            .show()
    }
}
