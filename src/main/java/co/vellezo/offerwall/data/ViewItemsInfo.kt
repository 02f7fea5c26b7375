package co.vellezo.offerwall.data

/**
 * What the detail screen shows of an ad.
 */
data class ViewItemsInfo(
    val titleBar: String? = null,
    val image: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val eventNotice: String? = null,
    val noticeDetail: String? = null,
    val eventNoticeImage: String? = null,
    val callToAction: String? = null,
    val callToActionEnabled: Boolean = true
)
