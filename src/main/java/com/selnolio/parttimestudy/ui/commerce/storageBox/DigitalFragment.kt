/*
 * Shows the order-detail web page for one gift box in a WebView and links that page to the app.
 * setView configures the WebView, exposes WebAppInterface to scripts as webViewHandler, and loads
 * the page by giftBoxId. The back callback is registered before webView is assigned, which works
 * because the callback only reads webView when a back press arrives. The page drives the app
 * through postMessage: it can close the screen, request haptic feedback, or announce it is ready.
 * Once it is ready, the app sends device and session details back through receiveUserInfo, but
 * only while the loaded page matches the base URL's origin.
 */
package com.selnolio.parttimestudy.ui.commerce.storageBox

import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.data.api.NetModule
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.FragmentCharacterBinding
import com.selnolio.parttimestudy.util.HapticManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint(BaseFragment::class)
class DigitalFragment
    : Hilt_DigitalFragment<FragmentCharacterBinding>(FragmentCharacterBinding::inflate) {

    private val args: DigitalFragmentArgs by navArgs()
    private lateinit var webView: WebView
    // The trailing slash is removed so the page URL built in setView has no doubled slash before
    // its path.
    private val orderPageBaseUrl = NetModule.BASE_URL_WEB.removeSuffix("/")

    // Compares only scheme, host and port, so paths and queries are ignored, and a null URL fails.
    // Uri reports -1 when no port is written, so a URL that spells out its default port does not
    // match a base that omits it.
    private fun isOrderPageOrigin(url: String?): Boolean {
        if (url == null) return false
        val page = Uri.parse(url)
        val base = Uri.parse(orderPageBaseUrl)
        return page.scheme == base.scheme && page.host == base.host && page.port == base.port
    }

    override fun onResume() {
        super.onResume()
    }


    override fun setView() {
        // The callback is registered enabled, so back presses walk WebView history first.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            // Steps back through page history while any exists. When none is left, the callback
            // disables itself, so the re-dispatched back press reaches the next handler instead of
            // looping here.
            if(webView.canGoBack()){
                webView.goBack()
            }else{
                this.isEnabled = false
                requireActivity().onBackPressed()
            }
        }


        webView = binding.webView

        webView.webViewClient = object : WebViewClient(){
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

        }

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.allowFileAccess = true
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false
        webView.settings.loadsImagesAutomatically = true

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // WebView calls methods on this object on a background thread rather than the main thread,
        // which is why the handlers below post UI work elsewhere.
        webView.addJavascriptInterface(WebAppInterface(webView), "webViewHandler")

        webView.loadUrl("$orderPageBaseUrl/commerce/order-detail/${args.giftBoxId}")

    }

    //자바스크립트 객체
    inner class WebAppInterface(private val webView: WebView) {
        @JavascriptInterface
        @Throws(JSONException::class)
        fun postMessage(message: String) {
            // Expects a JSON object with a string field named message. Malformed JSON or a missing
            // field throws JSONException out of the bridge call, and any unmatched value does
            // nothing.
            val value = JSONObject(message).getString("message")
            when (value) {
                "MOVE_TO_APP" -> requireActivity().runOnUiThread {
                    findNavController().popBackStack()
                }

                "MOVE_TO_FRIENDS_PAGE" -> {}

                "HAPTIC" -> HapticManager.triggerHaptic(requireContext())

                "WINDOW_READY" -> {
                    // JSONObject(map) serializes these values when it is interpolated into the
                    // script, so strings arrive quoted and the SDK level arrives as a number.
                    val map = mapOf(
                        "accessToken" to SharedPreferenceModule(requireContext()).getString("ACCESS_TOKEN", ""),
                        "deviceModel" to Build.MODEL,
                        "appVersion" to "4.14.16",
                        "os" to "ANDROID",
                        "osVersion" to Build.VERSION.SDK_INT,
                        "deviceId" to Build.ID,
                    )

                    // Posted to the main looper because WebView's url and evaluateJavascript must
                    // be called there. The origin is checked when the task runs, 200 ms later, so
                    // if the page has navigated to another origin by then, nothing is sent.
                    android.os.Handler(Looper.getMainLooper()).postDelayed({
                        if (isOrderPageOrigin(webView.url)) {
                            webView.evaluateJavascript(
                                "receiveUserInfo(${JSONObject(map)});",
                                {}
                            )
                        }
                    }, 200)
                }
            }
        }
    }



    override fun observe(loading: Dialog) {
        // repeatOnLifecycle reruns its block each time the view lifecycle re-enters STARTED, so
        // dismiss is called again on every return to the foreground.
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loading.dismiss()
            }
        }
    }

}
