package io.adrop.ads.model

/** What happened to an ad: load result, show result, impression, click, close, and a load attempt. */
enum class AdropMetricCode { TRY, VALID, INVALID, OPEN, OPEN_INVALID, AD_IMPR, AD_CLICK, CLOSE }
