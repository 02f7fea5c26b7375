/*
 * Opens one page in a web view under a toolbar. The title and address arrive as intent extras put
 * there by getIntent, and the back icon closes the activity.
 */
package com.selnolio.parttimestudy.ui.webView

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.selnolio.parttimestudy.databinding.ActivityWebBinding
import com.selnolio.parttimestudy.util.throttleClick
import dagger.hilt.android.AndroidEntryPoint

/** Shows one web page (terms, policies, banners, support links) under a toolbar with its title. */
@AndroidEntryPoint(AppCompatActivity::class)
class WebActivity : Hilt_WebActivity() {

    /**
     * Set in onCreate before anything reads it.
     */
    private lateinit var binding: ActivityWebBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no title extra, the toolbar title gets null.
        binding.toolbar.title.text = intent.getStringExtra(TITLE)
        binding.toolbar.leftIV.throttleClick { finish() }
        binding.webView.settings.javaScriptEnabled = true
        // A WebViewClient keeps link navigation inside this web view.
        binding.webView.webViewClient = WebViewClient()
        // With no url extra, loading is given an empty string.
        binding.webView.loadUrl(intent.getStringExtra(URL).orEmpty())
    }

    companion object {
        private const val URL = "url"
        private const val TITLE = "title"

        /**
         * Builds the intent with the private keys that onCreate reads, so callers need not know
         * them.
         */
        fun getIntent(context: Context, url: String, title: String): Intent =
            Intent(context, WebActivity::class.java).putExtra(URL, url).putExtra(TITLE, title)
    }
}
