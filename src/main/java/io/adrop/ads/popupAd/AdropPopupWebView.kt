package io.adrop.ads.popupAd

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web view a popup creative plays in. */
internal class AdropPopupWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
