/*
 * Hosts one interstitial creative. The HTML comes as an intent extra and plays full screen in a
 * JavaScript-enabled WebView under a close button. Each event goes back through the ResultReceiver
 * extra as result code 1002, with an action code in the bundle. Without HTML, the activity reports
 * failure and finishes at once. Navigation inside the page is reported as a click and blocked.
 * Both the close button and back report dismissal before finishing.
 */
package io.adrop.ads.interstitial

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.view.Gravity
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import io.adrop.ads.webview.AdropWebViewClient

/**
 * Shows an interstitial creative full screen and reports to the ad's ResultReceiver, with result
 * code 1002: 2003 shown, 2000 impression, 2001 click (with its URL), 2002 closed, 2004 failed.
 */
class AdropInterstitialAdActivity : AppCompatActivity() {
    private var resultReceiver: ResultReceiver? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TIRAMISU added the typed getParcelableExtra; older releases need the deprecated untyped
        // call.
        resultReceiver = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("interstitial_result_receiver", ResultReceiver::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("interstitial_result_receiver")
        }
        val webData = intent.getStringExtra("interstitial_web_data")
        if (webData.isNullOrEmpty()) {
            send(2004)
            finish()
            return
        }

        val webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : AdropWebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // The activity never opens the URL itself; it only passes it along with action
                    // 2001.
                    send(2001, request.url.toString())
                    // Returning true keeps the WebView on the creative instead of loading the
                    // target.
                    return true
                }
            }
            loadDataWithBaseURL("https://ads.example", webData, "text/html", "UTF-8", null)
        }
        val close = ImageButton(this).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            contentDescription = "Close"
            setOnClickListener { close() }
        }
        setContentView(FrameLayout(this).apply {
            addView(webView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(close, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
        })

        // This runs only on first creation, so a recreated activity, for example after rotation,
        // does not report shown and impression twice.
        if (savedInstanceState == null) {
            send(2003)
            send(2000)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        close()
    }

    private fun close() {
        send(2002)
        finish()
    }

    /**
     * With no receiver in the intent, every event is dropped without error.
     */
    private fun send(action: Int, url: String? = null) {
        resultReceiver?.send(1002, Bundle().apply {
            putInt("Adrop_Interstitial_Action", action)
            url?.let { putString("Adrop_Interstitial_Open_Url", it) }
        })
    }
}
