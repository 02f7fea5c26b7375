package com.selnolio.parttimestudy.util

import com.valtavia.parttimestudy.data.ChallengerScheduleData
import com.valtavia.parttimestudy.data.DetailScheduleData
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Dates and times on the server's clock. Dates are "yyyy-MM-dd" and date-times ISO local
 * date-times such as "2024-05-01T09:00:00.000", as the server sends them.
 */
object DateTimeUtil {
    // How far the server's clock is ahead of the device's; zero until the server time is known.
    private var betweenTime: Duration = Duration.ZERO

    /** Takes the server's current time, so that serverDateTime follows the server's clock from now on. */
    fun initBetweenTime(serverDateTime: LocalDateTime) {
        betweenTime = Duration.between(LocalDateTime.now(), serverDateTime)
    }

    fun serverDateTime(): LocalDateTime = LocalDateTime.now().plus(betweenTime)

    fun convertDate(date: String): LocalDate = LocalDate.parse(date)

    fun convertDateTime(dateTimeString: String): LocalDateTime = LocalDateTime.parse(dateTimeString)

    /** Reads a time kept as LocalDateTime.toString(), with any number of second fractions. */
    fun convertLongDateTime(time: String): LocalDateTime = convertDateTime(time)

    fun dateParse(date: LocalDate, format: String): String = date.format(DateTimeFormatter.ofPattern(format))

    fun dateParse(date: String, format: String): String = dateParse(convertDate(date), format)

    fun dateTimeParse(dateTime: LocalDateTime, format: String): String =
        dateTime.format(DateTimeFormatter.ofPattern(format))

    fun dateTimeParse(dateTime: String, format: String): String = dateTimeParse(convertDateTime(dateTime), format)

    /** Whole seconds from now on the server's clock until endDateTime, negative once it has passed. */
    fun getRemainTimeString(endDateTime: LocalDateTime): Long =
        Duration.between(serverDateTime(), endDateTime).seconds

    /** The schedule whose window holds the server's current time, if any. */
    fun currentDateTimeInRange(schedules: List<ChallengerScheduleData>): ChallengerScheduleData? =
        schedules.inRange({ it.startedAt }, { it.endedAt })

    /** The next schedule to start, if any has not started yet. */
    fun currentDateTimeNotRange(schedules: List<ChallengerScheduleData>): ChallengerScheduleData? =
        schedules.next { it.startedAt }

    fun isCurrentDateTimeInRange(schedules: List<ChallengerScheduleData>): Boolean =
        currentDateTimeInRange(schedules) != null

    /** currentDateTimeInRange for the schedules of a challenger's detail. */
    fun currentDateTimeInRangeLegacy(schedules: List<DetailScheduleData>): DetailScheduleData? =
        schedules.inRange({ it.startedAt }, { it.endedAt })

    fun currentDateTimeNotRangeLegacy(schedules: List<DetailScheduleData>): DetailScheduleData? =
        schedules.next { it.startedAt }

    fun isCurrentDateTimeInRangeLegacy(schedules: List<DetailScheduleData>): Boolean =
        currentDateTimeInRangeLegacy(schedules) != null

    // A window includes its start and ends just before its end.
    private fun <T> List<T>.inRange(start: (T) -> String, end: (T) -> String): T? {
        val now = serverDateTime()
        return firstOrNull { !now.isBefore(convertDateTime(start(it))) && now.isBefore(convertDateTime(end(it))) }
    }

    private fun <T> List<T>.next(start: (T) -> String): T? {
        val now = serverDateTime()
        return filter { convertDateTime(start(it)).isAfter(now) }.minByOrNull { convertDateTime(start(it)) }
    }
}
