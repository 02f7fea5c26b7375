package com.selnolio.parttimestudy.util

object TimeConvert {
    /** Minutes as hours and minutes, e.g. 90 gives "1시간 30분". */
    fun toHourMinute(minute: Int): String = minute.minuteToHhMm()
}
