package co.vellezo.offerwall.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.ceil

internal object DateUtils {
    private const val VELLEZO_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"
    /**
     * A getter, so each use builds a new SimpleDateFormat; one instance is not safe to share
     * across threads.
     */
    private val VELLEZO_DATE_FORMAT get() = SimpleDateFormat(VELLEZO_DATE_PATTERN, Locale.US)

    /**
     * Parses a string using an VELLEZO date format
     * @param dateString the string you want to parse into a date
     * @throws ParseException
     */
    @Throws(ParseException::class)
    fun parseDate(dateString: String): Date = VELLEZO_DATE_FORMAT.parse(dateString) ?: Date(0L)

    /**
     * Formats a Date using an VELLEZO date format
     * @param date the date you want to format
     * @return returns a string containing the date formatted in VELLEZO notation
     **/
    fun format(date: Date): String = VELLEZO_DATE_FORMAT.format(date)

    /**
     * Return diff between Date.Now and date.
     */
    fun daysLeftFromNow(date: Date): Int {
        return daysLeft(from = Date(), to = date)
    }
    /**
     * Return diff between date.
     */
    fun daysLeft(from: Date, to: Date): Int {
        return daysSince1970(to) - daysSince1970(from)
    }


    /**
     * Shifts by the default zone's raw offset, ignoring daylight saving, then rounds up, e.g.
     * epoch 0 at +9h is 0.375 days, giving 1.
     */
    private fun daysSince1970(date: Date): Int {
        val rawOffset = TimeZone.getDefault().rawOffset
        return ceil((date.time + rawOffset) / (1.0 * 60 * 60 * 24 * 1000)).toInt()

    }
}
