/*
 * Shows popup ads in a RecyclerView, each page holding a WebView that renders the ad's HTML. With
 * two or more ads, the positions wrap around the list so paging never ends. Binding reuses the
 * WebView cached in AdropWebViewManager for the ad when that view is detached; otherwise it builds
 * a fresh one. Clicks reach onClicked, and page JavaScript calls play and pause through the
 * "Android" interface to report video state through onPlay. Views that are not cached are
 * destroyed once they are replaced or recycled.
 */
package io.adrop.ads.popupAd

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import io.adrop.ads.AdropInternal
import io.adrop.ads.R
import io.adrop.ads.helper.AdPlayerScriptManager
import io.adrop.ads.webview.AdropWebViewClient
import io.adrop.ads.webview.AdropWebViewClientListener
import io.adrop.ads.webview.AdropWebViewManager

internal class AdropPopupAdAdapter(
    private val items: ArrayList<PopupAd>,
    private val onClicked: (ad: PopupAd) -> Unit,
    private val onPlay: (isPlay: Boolean) -> Unit
) : RecyclerView.Adapter<AdropPopupAdAdapter.PopupAdViewHolder>() {
    companion object {
        /**
         * Depth-first search that returns the first WebView at or below view, or null if there is
         * none.
         */
        private fun findWebView(view: View): WebView? {
            if (view is WebView) return view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    val result = findWebView(child)
                    if (result != null) return result
                }
            }
            return null
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                view.performClick()
            }
            return true
        }

        private fun onItemClick(
            popupAdAdapter: AdropPopupAdAdapter,
            ad: PopupAd,
            view: View
        ) {
            popupAdAdapter.onClicked(ad)
        }
    }

    init {
        // Stable ids come from the ad id, so wrapped positions showing the same ad share one id.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        val item = items[position % items.size]
        return item.id.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupAdViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.item_adrop_popup_ad,
            parent,
            false,
        )
        return PopupAdViewHolder(view)
    }

    /**
     * Int.MAX_VALUE gives endless paging, and positions map back with position % size; with 3 ads,
     * position 7 shows ad 1. An empty or single list is returned as is, so it does not wrap.
     */
    override fun getItemCount(): Int {
        return if (items.size != 0 && items.size != 1) {
            Int.MAX_VALUE
        } else {
            items.size
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindViewHolder(holder: PopupAdViewHolder, position: Int) {
        val item = items[position % items.size]
        var webView = AdropWebViewManager.getWebView(item.id)

        if (webView != null) {
            holder.container.setOnClickListener(null)
            holder.container.setBackgroundColor(0)

            if (webView.parent == null) {
                // The container's view id is used as a tag key marking that the interface has
                // already been added, so a cached WebView is registered and reloaded only once.
                val isBind = webView.getTag(R.id.adrop_popup_ad_item_container) as? Boolean ?: false
                if (!isBind) {
                    webView.addJavascriptInterface(this, "Android")
                    webView.setTag(R.id.adrop_popup_ad_item_container, true)
                    // Reloads so the page can use the interface that was just added.
                    webView.reload()
                }
            } else {
                val context = holder.itemView.context
                // The cached WebView is attached elsewhere and cannot have two parents, so a
                // separate, uncached view is built for this page.
                webView = AdropPopupWebView(context, null).apply {
                    settings.javaScriptEnabled = true
                    settings.mediaPlaybackRequiresUserGesture = false
                    settings.domStorageEnabled = true
                    settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                    settings.textZoom = 100
                    webViewClient = createWebViewClient {}
                    addJavascriptInterface(this@AdropPopupAdAdapter, "Android")

                    var html = item.html
                    val version = AdropInternal.instance.config.adPlayerVersion
                    // Inline the bundled ad player script in place of the CDN script tag
                    if (AdPlayerScriptManager.hasVideoContent(html)) {
                        // If the script cannot be read, the HTML is loaded unchanged and keeps its
                        // original script tag.
                        val script = AdPlayerScriptManager.readScript(context, version) ?: ""
                        val scriptTag = if (script.isNotEmpty()) "<script>$script</script>" else ""
                        if (scriptTag.isNotEmpty()) {
                            html = html.replace("</head>", scriptTag + "</head>")
                                .replace(
                                    "<script src='https://cdn.jsdelivr.net/gh/example-org/dist@$version/ad-player.bundled.min.js'></script>",
                                    ""
                                )
                        }
                    }

                    // Loads the HTML under a fixed https base URL instead of from the network.
                    loadDataWithBaseURL(
                        "https://ads.example",
                        html,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }

            val hasVideo = item.html.contains("<video")

            webView.settings.apply {
                // Only pages without video are switched to software rendering.
                if (!hasVideo) webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null)
                javaScriptEnabled = true
            }

            webView.isVerticalScrollBarEnabled = false
            webView.isHorizontalScrollBarEnabled = false
            webView.overScrollMode = View.OVER_SCROLL_NEVER

            // For video pages, clicks are reported by the WebViewClient listener. Other pages use
            // the touch and click listeners below.
            if (hasVideo) {
                webView.webViewClient = createWebViewClient { onClicked(item) }
            } else {
                webView.setOnTouchListener { v, event -> onTouch(v, event) }
                webView.setOnClickListener { view -> onItemClick(this@AdropPopupAdAdapter, item, view) }
            }

            holder.container.let { container ->
                val previous = findWebView(container)
                container.removeAllViews()
                // Destroys the old view only if it is not the one being added and no ad's cached
                // view is the same instance, so cached views can be reused later.
                if (previous != null && previous !== webView && !isCached(previous)) {
                    previous.destroy()
                }
                container.addView(
                    webView,
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                )
            }
        } else {
            // No WebView exists for this ad yet, so the page is left as a plain white background.
            holder.container.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Compares by identity, not equality, against the cached view of every ad in the list.
     */
    private fun isCached(webView: WebView): Boolean =
        items.any { AdropWebViewManager.getWebView(it.id) === webView }

    private fun createWebViewClient(action: () -> Unit): AdropWebViewClient {
        val client = object : AdropWebViewClient() {}
        client.listener = object : AdropWebViewClientListener {
            override fun onClick() {
                action()
            }
        }
        return client
    }

    /**
     * Called from the page's JavaScript; WebView runs these calls on its own thread, not the main
     * thread.
     */
    @JavascriptInterface
    fun play() {
        onPlay(true)
    }

    @JavascriptInterface
    fun pause() {
        onPlay(false)
    }

    override fun onViewRecycled(holder: PopupAdViewHolder) {
        super.onViewRecycled(holder)
        val webView = findWebView(holder.container)
        val parent = webView?.parent
        // Detaches the view so a later bind can attach it to another container.
        if (parent != null) {
            (parent as ViewGroup).removeView(webView)
        }
        if (webView != null && !isCached(webView)) {
            webView.destroy()
        }
    }

    class PopupAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: FrameLayout = itemView.findViewById(R.id.adrop_popup_ad_item_container)
    }
}
