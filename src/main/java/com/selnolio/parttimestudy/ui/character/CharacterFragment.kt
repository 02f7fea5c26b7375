/*
 * Hosts a web page in a WebView and links it to native screens through a JavaScript bridge. The
 * page posts JSON messages to postMessage, which dispatches on the "message" field to navigation,
 * an external browser, haptics, a payment dialog, or sending user info. Payment and user-info
 * replies go back into the page by calling its global functions on the main thread after a 200 ms
 * delay. The back button steps through WebView history before leaving the fragment.
 */
package com.selnolio.parttimestudy.ui.character

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.data.api.NetModule
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.FragmentCharacterBinding
import com.selnolio.parttimestudy.util.HapticManager
import com.selnolio.parttimestudy.util.NavigationUtil
import com.valtavia.parttimestudy.data.PaymentParams
import com.valtavia.parttimestudy.data.PaymentResult
import com.valtavia.parttimestudy.data.ProductApplyData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint(BaseFragment::class)
class CharacterFragment : Hilt_CharacterFragment<FragmentCharacterBinding>(
    FragmentCharacterBinding::inflate,
) {

    /**
     * Assigned in setupWebView; the back handler checks isInitialized because it is registered
     * before this is set.
     */
    private lateinit var webView: WebView

    /**
     * Loaded at startup and also used by isCharacterOrigin as the reference scheme, host and port.
     */
    private val characterUrl = NetModule.BASE_URL_WEB + "character/main"

    /**
     * The back handler is registered before the WebView is created, so back presses are handled
     * from the start.
     */
    override fun setView() {
        setupBackPressHandler()
        setupWebView()
    }

    private fun setupWebView() {
        webView = binding.webView

        webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = false
            builtInZoomControls = false
            displayZoomControls = false
            loadsImagesAutomatically = true
        }

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Exposes the public JavascriptInterface methods of WebAppInterface to page scripts as
        // window.webViewHandler.
        webView.addJavascriptInterface(WebAppInterface(webView), "webViewHandler")

        webView.loadUrl(characterUrl)
    }

    private fun isCharacterOrigin(url: String?): Boolean {
        if (url == null) return false
        val current = Uri.parse(url)
        val base = Uri.parse(characterUrl)
        return current.scheme.equals(base.scheme, ignoreCase = true) &&
            current.host.equals(base.host, ignoreCase = true) &&
            current.port == base.port
    }

    // Receives messages posted by the web page through "webViewHandler"
    inner class WebAppInterface(private val webView: WebView) {
        /**
         * WebView calls bridge methods on a background thread, which is why the navigation and
         * payment helpers hop to the UI thread.
         */
        @JavascriptInterface
        fun postMessage(message: String) {
            try {
                // A non-JSON message, a missing "message", "url" or "params" key, or a failing
                // handler is caught and only printed. Unknown message values are ignored.
                val json = JSONObject(message)
                val jsonMessage = json.getString("message")

                when (jsonMessage) {
                    "MOVE_TO_APP" -> {
                        navigateBack()
                    }

                    "MOVE_TO_FRIENDS_PAGE" -> {
                        moveToFriends()
                    }

                    "MOVE_TO_STUDY_GOAL_PAGE" -> {
                        moveToStudyGoal()
                    }

                    "MOVE_TO_D_DAY_PAGE" -> {
                        moveToDday()
                    }

                    "EXTERNAL_BROWSER_OPEN" -> {
                        val url = json.getString("url")
                        moveToBrowser(url)
                    }

                    "PORT_ONE_PAYMENT_REQUEST" -> {
                        val params = json.getString("params")
                        moveToApply(params)
                    }

                    "WINDOW_READY" -> {
                        // The page reports it is ready, so user info sent now has a receiver.
                        sendUserInfoToWeb()
                    }

                    "HAPTIC" -> {
                        HapticManager.triggerHaptic(requireContext())
                    }
                }

            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun setupBackPressHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            // Once disabled, the callback stays off for the rest of this view's lifecycle, and the
            // press is passed on to the activity's default handling.
            if (!::webView.isInitialized || !webView.canGoBack()) {
                isEnabled = false
                requireActivity().onBackPressed()
            } else {
                webView.goBack()
            }
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun moveToBrowser(url: String) {
        // If no app can open the URL, startActivity throws, and postMessage's catch handles it.
        Intent(Intent.ACTION_VIEW).run {
            data = Uri.parse(url)
            startActivity(this)
        }
    }

    private fun moveToStudyGoal() {
        requireActivity().runOnUiThread {
            NavigationUtil.safeNavigate(findNavController(),
                with(CharacterFragmentDirections) {
                    actionGlobalChangeStudyGoalFragment(null)
                },
            )
        }
    }

    private fun moveToFriends() {
        requireActivity().runOnUiThread {
            NavigationUtil.safeNavigate(findNavController(),
                with(CharacterFragmentDirections) {
                    actionGlobalFriendListFragment()
                },
            )
        }
    }

    private fun moveToDday() {
        requireActivity().runOnUiThread {
            NavigationUtil.safeNavigate(findNavController(),
                with(CharacterFragmentDirections) {
                    actionGlobalDDaySettingFragment(null, null)
                },
            )
        }
    }

    private fun moveToApply(jsonString: String) {
        // Gson fills PaymentParams by matching JSON keys to its field names.
        val json = Gson().fromJson(jsonString, PaymentParams::class.java)

        // Normalises the method, e.g. "TOSS_PAY" becomes "tosspay" and "CARD" becomes "card".
        val payMethod = json.pay_method.replace("_", "").lowercase()

        // Only "tosspay" is used as its own pg value. Every other method uses the fixed nice
        // value.
        val applyData = ProductApplyData(
            pg = if (payMethod == "tosspay") payMethod else "nice.YOUR_MERCHANT_ID",
            payMethod = payMethod,
            merchantUid = json.merchant_uid,
            buyerEmail = json.buyer_email,
            buyerName = json.buyer_name,
            buyerTel = json.buyer_tel,
            name = json.name,
            amount = json.amount,
            appScheme = "com.selnolio.parttimestudy",
            noticeUrl = json.notice_url,
        )

        requireActivity().runOnUiThread {

            // The listener is set before the dialog is shown, so the result is not missed. It is
            // tied to the view lifecycle, and the key must match the one the dialog sets.
            parentFragmentManager.setFragmentResultListener("paymentResultKey", viewLifecycleOwner) { _, bundle ->
                val result = bundle.getParcelable<PaymentResult>("paymentResult")

                // A missing parcelable is reported to the page as a cancellation, with code I002
                // and a fixed message.
                val impSuccess = result?.imp_success ?: false
                val impUid = result?.imp_uid ?: ""
                val merchantUid = result?.merchant_uid ?: ""
                val errorCode = result?.error_code ?: "I002"
                val errorMsg = result?.error_msg ?: "사용자가 결제를 취소하였습니다."

                val jsonData = JSONObject(
                    mapOf(
                        "imp_success" to impSuccess,
                        "imp_uid" to impUid,
                        "merchant_uid" to merchantUid,
                        "error_code" to errorCode,
                        "error_msg" to errorMsg,
                    ),
                ).toString()

                val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())
                // Delays the call 200 ms on the main looper, where evaluateJavascript must run.
                // The page must define receivePortOnePaymentResponse globally.
                mainHandler.postDelayed({
                    webView.evaluateJavascript("receivePortOnePaymentResponse($jsonData);") {
                        println("webView : $it")
                    }
                }, 200)
            }

            // Shown on the same parentFragmentManager whose result listener was registered above.
            ApplyBottomDialogFragment.newInstance(applyData)
                .show(parentFragmentManager, "MyBottomDialog")
        }
    }

    private fun sendUserInfoToWeb() {
        // The access token falls back to an empty string when none is stored. osVersion is the
        // numeric SDK level.
        val jsonData = JSONObject(
            mapOf(
                "accessToken" to SharedPreferenceModule(requireContext()).getString("ACCESS_TOKEN", ""),
                "deviceModel" to Build.MODEL,
                "appVersion" to "4.14.16",
                "os" to "ANDROID",
                "osVersion" to Build.VERSION.SDK_INT,
                "deviceId" to Build.ID,
            ),
        ).toString()

        val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())
        mainHandler.postDelayed({
            // Injects the token only while the WebView still shows a page on characterUrl's
            // origin. If the user has navigated elsewhere by the time the delay ends, nothing is
            // sent.
            if (isCharacterOrigin(webView.url)) {
                webView.evaluateJavascript("receiveUserInfo($jsonData);", null)
            }
        }, 200)
    }

    private fun navigateBack() {
        requireActivity().runOnUiThread {
            // Leaves this screen by popping it off the navigation back stack.
            findNavController().popBackStack()
        }
    }

    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            // The block re-runs each time the view reaches STARTED, so the loading dialog is
            // dismissed on every return to the screen.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

                loading.dismiss()
            }
        }
    }
}
