package co.vellezo.offerwall.ui

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import co.vellezo.offerwall.VellezoInternal

/**
 * The in-app browser for `vellezo://inappbrowser` links such as the support page: the page of the
 * "url" extra under the title of the "title" extra. Subclasses show loading while a page loads.
 */
internal abstract class HelpWebViewActivity : AppCompatActivity() {

    abstract fun setLoadingIndicator(active: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.apply {
            title = intent.getStringExtra("title") ?: VellezoInternal.defaultSupportDescription
            setDisplayHomeAsUpEnabled(true)
            setBackgroundDrawable(ColorDrawable(VellezoInternal.getSupportActionbarColor()))
        }
        val webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) = setLoadingIndicator(true)
                override fun onPageFinished(view: WebView, url: String?) = setLoadingIndicator(false)
            }
        }
        setContentView(webView)
        intent.getStringExtra("url")?.let { webView.loadUrl(it) } ?: finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
