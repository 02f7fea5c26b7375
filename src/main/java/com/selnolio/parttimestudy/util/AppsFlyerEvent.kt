/*
 * Sends AppsFlyer in-app events and turns challenge type codes into short label strings.
 * appsflyerEvent lets the caller fill a fresh HashMap through an optional lambda, then logs the
 * map with the given context and event name. The two convert functions are plain string lookups
 * with no shared state, so their output can be used as an event name or as map values before
 * logging.
 */
package com.selnolio.parttimestudy.util

import android.content.Context
import com.appsflyer.AppsFlyerLib
import java.util.HashMap

object AppsFlyerEvent {
    fun appsflyerEvent(
        context: Context,
        eventName: String,
        eventValue: ((HashMap<String, Any>) -> Unit)? = null
    ) {
        // A new map is made for each call. With no lambda the event is still logged, just with an
        // empty value map.
        val dataHashMap = HashMap<String, Any>()
        eventValue?.let {
            eventValue(dataHashMap)
        }
        AppsFlyerLib.getInstance().run {
            logEvent(context, eventName, dataHashMap)
        }
    }

    /**
     * Matches the exact, case-sensitive code: "TUTORIAL" gives "tutorial" and "WITHOUT_DEPOSIT"
     * gives "total_nonpaid". Every other input, including "" or a lower-case "tutorial", falls
     * through to "total_paid".
     */
    fun convertPaidType(type: String): String {
        return when (type) {
            "TUTORIAL" -> { "tutorial" }
            "WITHOUT_DEPOSIT" -> {  "total_nonpaid" }
            else -> {  "total_paid" }
        }
    }

    /**
     * Any code not listed, or written in a different case, returns "", so a new code yields an
     * empty label until a branch is added for it. For example, "WEEKEND_10H" gives
     * "paid_study_weekend10h". The same input can map differently from convertPaidType:
     * "WITHOUT_DEPOSIT" is "total_nonpaid" there but "nonpaid_study_free" here. Codes ending in
     * THUR map to a thr suffix, so "ONE_DAY_TWO_HOUR_THUR" gives "paid_study_1d2h_thr".
     */
    fun convertNameType(type: String): String {
        // Each branch is a distinct constant, so their order does not matter. If the same code
        // were listed twice, only the first branch would ever match.
        return when(type) {
            "INFLUENCER" -> { "paid_study_influencer_M3NU" }
            "ONE_DAY_ONE_HOUR_FRI" -> { "paid_study_1d1h_fri" }
            "ONE_DAY_ONE_HOUR_MON" -> { "paid_study_1d1h_mon" }
            "ONE_DAY_ONE_HOUR_SAT" -> { "paid_study_1d1h_sat" }
            "ONE_DAY_ONE_HOUR_SUN" -> { "paid_study_1d1h_sun" }
            "ONE_DAY_ONE_HOUR_TUE" -> { "paid_study_1d1h_tue" }
            "ONE_DAY_ONE_HOUR_WED" -> { "paid_study_1d1h_wed" }
            "WAKE_UP_HARD" -> { "paid_nonstudy_wakeup_hard" }
            "WEEKEND_10H" -> { "paid_study_weekend10h" }
            "WEEKEND_20H" -> { "paid_study_weekend20h" }
            "WEEKEND_30H" -> { "paid_study_weekend30h" }
            "ONE_DAY_ENGLISH_PHRASE_THUR" -> { "paid_study_one_day_english_phrase_thr" }
            "WEEKEND_5H" -> { "paid_study_weekend5h" }
            "CHOSIM_STUDY_CAFE_ONE_DAY_TWO_HOUR" -> { "paid_study_chosim_study_cafe_1d2h" }
            "ONE_DAY_TWO_HOUR_THUR" -> { "paid_study_1d2h_thr" }
            "THREE_DAY_10H" -> { "paid_study_three_day_10h" }
            "THREE_DAY_20H" -> { "paid_study_three_day_20h" }
            "THREE_DAY_30H" -> { "paid_study_three_day_30h" }
            "THREE_DAY_50H" -> { "paid_study_three_day_50h" }
            "WANT_DAY_DIFFICULT" -> { "paid_study_DIYH" }
            "NIGHT" -> { "paid_study_night" }
            "CHOSIM_STUDY_CAFE_THREE_DAY_EVERY_ONE_HOUR" -> { "paid_study_chosim_study_cafe_3d_every_1h" }
            "WITHOUT_DEPOSIT" -> { "nonpaid_study_free" }
            "ONE_DAY_ONE_HOUR_THUR" -> { "paid_study_1d1h_thr" }
            "WANT_DAY" -> { "paid_study_DIY" }
            "SEVEN_DAY_100H" -> { "paid_study_seven_day_100h" }
            "ONE_DAY_ENGLISH_WORD_FRI" -> { "paid_study_one_day_english_word_fri" }
            "ONE_DAY_ENGLISH_WORD_MON" -> { "paid_study_one_day_english_word_mon" }
            "ONE_DAY_ENGLISH_WORD_SAT" -> { "paid_study_one_day_english_word_sat" }
            "ONE_DAY_ENGLISH_WORD_SUN" -> { "paid_study_one_day_english_word_sun" }
            "ONE_DAY_ENGLISH_WORD_TUE" -> { "paid_study_one_day_english_word_tue" }
            "ONE_DAY_ENGLISH_WORD_WED" -> { "paid_study_one_day_english_word_wed" }
            "ONE_DAY_ENGLISH_PHRASE_FRI" -> { "paid_study_one_day_english_phrase_fri" }
            "ONE_DAY_ENGLISH_PHRASE_MON" -> { "paid_study_one_day_english_phrase_mon" }
            "ONE_DAY_ENGLISH_PHRASE_SAT" -> { "paid_study_one_day_english_phrase_sat" }
            "ONE_DAY_ENGLISH_PHRASE_SUN" -> { "paid_study_one_day_english_phrase_sun" }
            "ONE_DAY_ENGLISH_PHRASE_TUE" -> { "paid_study_one_day_english_phrase_tue" }
            "ONE_DAY_ENGLISH_PHRASE_WED" -> { "paid_study_one_day_english_phrase_wed" }
            "WAKE_UP" -> { "paid_nonstudy_wakeup" }
            "ONE_DAY_ENGLISH_WORD_THUR" -> { "paid_study_one_day_english_word_thr" }
            "MORNING" -> { "paid_study_morning" }
            "ONE_DAY_TWO_HOUR_FRI" -> { "paid_study_1d2h_fri" }
            "ONE_DAY_TWO_HOUR_MON" -> { "paid_study_1d2h_mon" }
            "ONE_DAY_TWO_HOUR_SAT" -> { "paid_study_1d2h_sat" }
            "ONE_DAY_TWO_HOUR_SUN" -> { "paid_study_1d2h_sun" }
            "ONE_DAY_TWO_HOUR_TUE" -> { "paid_study_1d2h_tue" }
            "ONE_DAY_TWO_HOUR_WED" -> { "paid_study_1d2h_wed" }
            "CHOSIM_STUDY_CAFE_SEVEN_DAY_20H" -> { "paid_study_chosim_study_cafe_7d20h" }
            "SEVEN_DAY_20H" -> { "paid_study_seven_day_20h" }
            "SEVEN_DAY_40H" -> { "paid_study_seven_day_40h" }
            "SEVEN_DAY_70H" -> { "paid_study_seven_day_70h" }
            else -> { "" }
        }
    }
}
