/*
 * Shows a web page chosen by the navigation argument inside a WebView, and appends the stored user
 * id and the API base URL as query parameters. setView sets up back handling, the toolbar, WebView
 * settings and a JavaScript bridge, then records the origin of the final URL and loads it. The
 * page sends JSON messages through WebAppInterface. Each message moves to the UI thread and is
 * acted on only while the WebView is still on the recorded scheme, host and port. A message either
 * opens a challenge screen or opens a share chooser.
 */
package com.selnolio.parttimestudy.ui.webView

import android.app.Dialog
import android.content.Intent
import android.net.Uri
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
import com.selnolio.parttimestudy.databinding.FragmentWebViewBinding
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint(BaseFragment::class)
class WebViewFragment : Hilt_WebViewFragment<FragmentWebViewBinding>(FragmentWebViewBinding::inflate) {

    private val args by navArgs<WebViewFragmentArgs>()
    private lateinit var webView: WebView
    /**
     * Origin of the URL loaded in setView. It stays null until then, which makes isLinkOrigin
     * reject every bridge message.
     */
    private var linkOrigin: Uri? = null
    override fun onResume() {
        super.onResume()
    }
    /**
     * Wraps link in a plain-text ACTION_SEND intent and opens it through the system chooser, so
     * the user picks the target app.
     */
    private fun sharedLink(link: String): Unit {
        Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
            startActivity(Intent.createChooser(this, "공유하기"))
        }
    }

    private fun isLinkOrigin(url: String?): Boolean {
        val expected = linkOrigin ?: return false
        val current = Uri.parse(url ?: return false)
        return current.scheme == expected.scheme &&
            current.host == expected.host &&
            current.port == expected.port
    }

    override fun setView(){
        // Back first walks the WebView history. With no history left, the callback disables itself
        // so it stops intercepting, then pops this fragment. It is bound to viewLifecycleOwner and
        // is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true){
            if(webView.canGoBack()){
                webView.goBack()
            }
            else{
                isEnabled = false
                findNavController().popBackStack()
            }
        }

        binding.toolbar.apply {
            // An empty banner title falls back to a fixed default title.
            this.title.text = args.data.title.ifEmpty { "이벤트 페이지" }
           this.leftIV.visible()
           this.leftIV.throttleClick {
               findNavController().popBackStack()
           }
        }


        webView = binding.webView
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }

        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = false
            builtInZoomControls = false
            displayZoomControls = false
            loadsImagesAutomatically = true
        }

        webView.setLayerType(View.LAYER_TYPE_HARDWARE,null)
        // Exposes the bridge to page scripts as window.eventWebViewHandler, so the page calls
        // eventWebViewHandler.postMessage(jsonString).
        webView.addJavascriptInterface(WebAppInterface(webView), "eventWebViewHandler")

        val userId = SharedPreferenceModule(requireContext()).getString("USER_ID","")
        val baseUrl = NetModule.BASE_URL_PTS
        var additionalParams = (if (args.data.linkValue.contains('?')) "&" else "?") + "userId=${userId}&baseUrl=${baseUrl}"

        val fullUrl = args.data.linkValue + additionalParams
       println(fullUrl)

        // The origin is recorded before loadUrl, so messages from the first page already pass
        // isLinkOrigin.
        linkOrigin = Uri.parse(fullUrl)
        webView.loadUrl(fullUrl)
    }

    inner class WebAppInterface(private val webView: WebView) {

        /**
         * Runs on a WebView background thread, not the main thread, so each action moves to the UI
         * thread. Malformed JSON or a missing "message" key throws JSONException, and unknown
         * message types are ignored.
         */
        @JavascriptInterface
        fun postMessage(message: String) {
            val jsonObject = JSONObject(message)
            val messageType = jsonObject.getString("message")

            if (messageType == "MOVE_TO_CHALLENGE") {
                requireActivity().runOnUiThread {
                    // The origin is checked here, on the UI thread, because WebView.getUrl must be
                    // called there. Messages arriving after the page has moved to another origin
                    // are dropped.
                    if (!isLinkOrigin(webView.url)) return@runOnUiThread
                    // toInt throws NumberFormatException if challengeId is not an integer string.
                    val challengeId = jsonObject.getString("challengeId")

                    NavigationUtil.safeNavigate(findNavController(), WebViewFragmentDirections.actionGlobalChallengeDetailBeforeFragment(challengeId.toInt()))
                }
            }else if(messageType =="SHARE_BUTTON_CLICKED"){
                requireActivity().runOnUiThread{
                    if (!isLinkOrigin(webView.url)) return@runOnUiThread
                    val link = jsonObject.getString("sharedUrl")

                    // share 공유 api
                    sharedLink(link)
                }
            }
        }
    }

    /**
     * Dismisses the loading dialog every time the view lifecycle reaches STARTED, since this
     * screen has no data of its own to wait for.
     */
    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                loading.dismiss()
            }
        }
    }

}
