// Stand-in for the Google Mobile Ads reward item (not served).
package com.google.android.gms.ads.rewarded

class RewardItem(val amount: Int, val type: String)
