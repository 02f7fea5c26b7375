/*
 * Shows banners as an endless carousel by reporting an effectively unlimited item count and
 * mapping each position into a padded copy of the list with modulo realItemCount. Each holder
 * loads the banner image with Glide and attaches a throttled click that passes the banner to
 * listener only when it has a link. Banners whose position is "AD" reveal a WebView that renders
 * the HTML held in linkType. Holders are reused, so bind resets the click handler and the WebView
 * visibility on every call.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.databinding.ItemBannerImageBinding
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.BannerData

/**
 * dataList must be non-empty, or building dataSumList throws; for [A, B, C] the padded list is [C,
 * A, B, C, A].
 */
class BannerAdapter(
    private val dataList: List<BannerData>,
    val realItemCount: Int,
    private val listener: (BannerData) -> Unit,
) :
    RecyclerView.Adapter<BannerAdapter.ViewHolder>() {

    // The list padded with its last item in front and its first item at the end
    private val dataSumList = listOf(dataList[dataList.lastIndex]) + dataList + listOf(dataList[0])

    inner class ViewHolder(private val binding: ItemBannerImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: BannerData) {
            GlideUtil.glide(
                binding.root.context, data.imageUrl, binding.bannerIV,
                RequestOptions.bitmapTransform(CenterCrop())
            )

            // The else branch clears a listener left from an earlier banner on this reused holder,
            // so a banner without a link is not clickable.
            if (data.linkValue.isNotEmpty()) {
                binding.root.throttleClick {
                    listener(data)
                }
            } else {
                binding.root.setOnClickListener(null)
            }
            // Hiding first keeps a reused holder that last showed an AD banner from leaving its
            // WebView visible.
            binding.webView.gone()
            if (data.position == "AD") {
                binding.webView.visible()
                binding.webView.run {
                    // JavaScript and DOM storage let scripted markup run, and wide viewport with
                    // overview mode fits the page to the view width.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    settings.builtInZoomControls = false
                    settings.displayZoomControls = false
                    settings.cacheMode = WebSettings.LOAD_NO_CACHE

                }
                // With a WebViewClient set, navigations load inside this WebView instead of being
                // handed to another app.
                binding.webView.webViewClient = WebViewClient()
                binding.webView.webChromeClient = WebChromeClient()

                // trimIndent strips common leading indentation and blank first and last lines from
                // the markup.
                val html = data.linkType.trimIndent()

                // A null base URL makes relative URLs in the markup resolve against about:blank.
                binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)

                println(data.position + " : " + data.linkType)


            }

        }

    }

    /**
     * Int.MAX_VALUE lets the user keep swiping practically without end, while onBindViewHolder
     * folds positions back with modulo.
     */
    override fun getItemCount() = Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemBannerImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // With realItemCount 3, position 7 gives 7 % 3 = 1, which binds dataSumList[1], the first
        // real item; realItemCount must not be zero.
        val newPosition = position % realItemCount

        holder.bind(dataSumList[newPosition])


    }
}
