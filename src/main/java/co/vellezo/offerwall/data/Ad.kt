package co.vellezo.offerwall.data

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Z matches a numeric offset such as +0900.
 */
private val adSimpleDataFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)

/**
 * One offer as the server sends it. Times (nextParticipateAt, delayCompleteAt) are epoch
 * milliseconds, 0 when unset. Every field has a default, so Gson leaves missing ones at it.
 */
data class Ad(
    val id: Int = 0,
    val title: String? = null,
    val subtitle: String? = null,
    val subtitle2: String? = null,
    val titleBar: String? = null,
    val viewUrl: String? = null,
    val thumbImage: String? = null,
    val iconImage: String? = null,
    val wideIconImage: String? = null,
    val priority: Int = 0,
    val reward: Int = 0,
    val accumulableReward: Int = 0,
    val rewardTypeId: Int = 0,
    val rewardText: String? = null,
    val parsedRewardText: String? = null,
    val callToAction: String? = null,
    val callToActionEnabled: Boolean = true,
    val isCompleted: Boolean = false,
    val isAttendable: Boolean = true,
    val isNew: Boolean = false,
    val adStatus: AdStatus = AdStatus.NORMAL,
    val showStatus: ShowStatus = ShowStatus.ALL,
    val isCostPerInstall: Boolean = false,
    val packageName: String? = null,
    val landingType: LandingType = LandingType.EXTERNAL,
    val nextParticipateAt: Long = 0L,
    val delayCompleteAt: Long = 0L,
    @SerializedName("start_at")
    private val startAtText: String? = null,
    val highlightBadge: HighlightBadge? = null,
    val tagIds: List<Int> = emptyList(),
    /**
     * The tabs that list this ad. An ad naming no tab, or the "all" tab, also shows on "all".
     */
    val tabSlugs: List<String> = emptyList(),
    val viewItemsInfo: ViewItemsInfo? = null
) {
    val startAt: Date?
        get() = startAtText?.let { adSimpleDataFormat.parse(it) }

    fun showOnAllTab(): Boolean = tabSlugs.isEmpty() || "all" in tabSlugs

    enum class AdStatus {
        @SerializedName("none")
        NONE,
        @SerializedName("normal")
        NORMAL,
        @SerializedName("exceed_time_cap")
        EXCEED_TIME_CAP
    }

    /**
     * value is the sort's position in the sort spinner.
     */
    enum class SortType(val value: Int, val parsedName: String) {
        RECOMMAND(0, "추천순"),
        RECENT(1, "최신순"),
        BIG(2, "적립 많은순"),
        SMALL(3, "적립 적은순");

        companion object {
            fun fromValue(value: Int): SortType = values().firstOrNull { it.value == value } ?: RECOMMAND
        }
    }
}
