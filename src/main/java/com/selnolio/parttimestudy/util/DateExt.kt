package com.selnolio.parttimestudy.util

import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.temporal.TemporalAdjusters
import java.util.Calendar

fun isTimerSet(time: Int): String{
  val second = time % 60
  val minute = time / 60 % 60
  val hour = time / 3600

  val secondStr = "${second}초"
  val minuteStr = if (minute > 0) "${minute}분" else ""
  val hourStr = if (hour > 0) "${hour}시간" else ""

  // Empty hour or minute parts leave extra spaces; 65 gives " 1분 5초".
  return "$hourStr $minuteStr $secondStr"
}
/**
 * Days roll over at 02:00, not midnight, so 01:30 still counts as the previous day; date must be
 * yyyy-MM-dd to match LocalDate.toString().
 */
fun isServerToday(date: String): Boolean {
  if (LocalDateTime.now().minusHours(2).toLocalDate().toString() == date) {
    return true
  }
  return false
}


fun Int.minuteToHhMm(): String {

  return try {
    val hh = "${this / 60}시간"
    val mm = "${this % 60}분"
    "$hh $mm"
  } catch (e:Exception) {
    "0시간 0분"
  }
}

fun Int.secondToHM(): String {

  return try {
    val mm = (this + 59) / 60 % 60
    val hh = "${(this + 59) / 3600}시간"

    // Leftover seconds round the minute up, carrying into the hour; 61 gives "0시간 2분".
    "$hh ${mm}분"
  } catch (e:Exception) {
    "0시간 0분"
  }
}
fun secondToHM2(second: Int): String {

  return try {
    val mm = second / 60 % 60
    val hh = "${second / 3600}시간"

    "$hh ${mm }분"

  } catch (e:Exception) {
    "0시간 0분"
  }
}
fun secondToHorM2(second: Int): String {

  return try {
    val hh = second / 3600

    val mm = second / 60 % 60

    val timeH =if (hh > 0 ) "${hh}시간 " else ""
    // Seconds under a minute are dropped; 3600 gives "1시간 0분".
    val timeM =if (mm > 0 ) "${mm}분" else "0분"
    timeH + timeM

  } catch (e:Exception) {
    "0분"
  }
}
fun formatTimer(seconds: Int): String {
  val minutes = seconds / 60
  val remainingSeconds = seconds % 60
  // Minutes are not capped at 60; 3725 gives "62:05".
  return String.format("%02d:%02d", minutes, remainingSeconds)
}

fun String.toMmDd(): String {

  val splitMmDd = this.split("-")



  return "${splitMmDd[1]}월 ${splitMmDd[2]}일"
}

fun fromHhMm(time: String?): String {

  return if (!time.isNullOrEmpty()) {
    // Expects "...T09:05:00.000" and gives "09시05분"; without "." the substring call throws, and
    // this is not caught.
    val s = time.substring(time.indexOf("T") + 1)
    val s2 = s.substring(0, s.indexOf("."))
    val splitHhMm = s2.split(":")

    "${splitHhMm[0]}시${splitHhMm[1]}분"
  } else {
    "0시 0분"
  }
}
  fun String?.getDayOfWeekString(): String {
    return try {
      val format = SimpleDateFormat("yyyy-MM-dd")
      // A null or unparsable date is caught and returns "".
      val parsedDate = format.parse(this!!)
      val calendar = Calendar.getInstance()
      calendar.time = parsedDate!!
      when (calendar.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> "일"
        Calendar.MONDAY -> "월"
        Calendar.TUESDAY -> "화"
        Calendar.WEDNESDAY -> "수"
        Calendar.THURSDAY -> "목"
        Calendar.FRIDAY -> "금"
        Calendar.SATURDAY -> "토"
        else -> ""
      }
    } catch (e: Exception) {
      ""
    }
  }
fun String.toYearMonthDay(): String {

  val splitYearMonthDay = this.split("-")

  return "${splitYearMonthDay[0]}년 ${splitYearMonthDay[1]}월 ${splitYearMonthDay[2]}일"
}

fun getDDay(startDate: String, endDate: String): Int {
  // 날짜 형식 설정 (yyyy-MM-dd)
  val dateFormat = SimpleDateFormat("yyyy-MM-dd")

  // 시작 날짜와 종료 날짜 파싱
  val start = dateFormat.parse(startDate).time
  // A malformed date throws ParseException, which is not caught here.
  val end = dateFormat.parse(endDate).time

  // 날짜 차이를 밀리초 단위로 계산한 후, 일 단위로 변환
  val diffInMillis = end - start
  // Integer division truncates partial days; millis come from the default time zone, so a 23-hour
  // DST day counts as 0 days.
  val diffInDays = (diffInMillis / (1000 * 60 * 60 * 24)).toInt() // 밀리초를 일 단위로 변환

  return diffInDays
}

fun String.dDaySetting(): String {

  val startDate = LocalDate.now().toString()

  val dDay = getDDay(startDate = startDate, endDate = this)

  // Today gives "D-0"; past dates give "D+n".
  return if (dDay >= 0) {
    "D-$dDay"
  } else {
    "D+${Math.abs(dDay)}"
  }
}

fun String.toDateSplit(to: String): String{

  return try {
    val splitString =this.split("-")
    val year = splitString[0]
    val month = splitString[1]
    // toInt drops a leading zero, so "d" gives "5" while month keeps "03"; a non-numeric day falls
    // to "알 수 없음".
    val day = splitString[2].toInt()

    when (to){
      "y" -> "${year}년"
      "m" -> "${month}월"
      "d" -> "${day}"
      "md" -> "${month}월 ${day}일"
      "ym" -> "${year}-${month}"
      else -> ""
    }
  } catch (e : Exception) {
    "알 수 없음"
  }
}
fun String.toYear(): String{

  return try {
    // Accepts both a plain date and a date-time with "T".
    val splitYmdNanoTime = if (this.contains("T")) {
      this.split("T")[0]
    } else {
      this
    }

    val splitDate = splitYmdNanoTime.split("-")

    "${splitDate[0]}"
  } catch (e: Exception) {
    "날짜 '년' 파싱 실패"
  }
}
fun String.toMonth(): String{

  return try {
    val splitYmdNanoTime = if (this.contains("T")) {
      this.split("T")[0]
    } else {
      this
    }

    val splitDate = splitYmdNanoTime.split("-")

    "${splitDate[1]}"
  } catch (e: Exception) {
    "날짜 '월' 파싱 실패"
  }
}
fun String.toDay(): String{

  return try {
    val splitYmdNanoTime = if (this.contains("T")) {
      this.split("T")[0]
    } else {
      this
    }

    val splitDate = splitYmdNanoTime.split("-")

    "${splitDate[2]}"
  } catch (e: Exception) {
    "날짜 '일' 파싱 실패"
  }
}
fun Int.toHour(): String{


  return try {
    // Input is in minutes, unlike secondToHour.
    val minutes = this / 60
    if (minutes > 0) {
      "${minutes}"
    } else "0"
  } catch (e: Exception) {
    "시간 '시' 파싱 실패"
  }
}
fun Int.secondToHour(): String{

  return try {
    val hours = this / 3600
    if (hours > 0) {
      "${hours}"
    } else "0"
  } catch (e: Exception) {
    "시간 '시' 파싱 실패"
  }
}
fun Int.toMinute(): String{

  return try {
    val remainingMinutes = this % 60
    if (remainingMinutes > 0) {
      "${remainingMinutes}"
    } else "0"
  } catch (e: Exception) {
    "시간 '분' 파싱 실패"
  }
}
fun Int.secondToMinute(): Int {
  return try {
    val minutes = this / 60
    val second = this % 60
    // Ceiling to whole minutes; 60 gives 1 and 61 gives 2.
    if (second > 0) minutes + 1 else minutes
  } catch (e: Exception) {
    0
  }
}

fun Int.secondToMinute2(): Int {
  return try {
    val minutes = this / 60
    minutes
  } catch (e: Exception) {
    0
  }
}
fun String.toNanoTimeHour(): String{

  return try {
    val splitYmdNanoTime = if (this.contains("T")) {
      // Without "T", the whole string is split on ":".
      this.split("T")[1]
    } else {
      this  // "T"가 없으면 원래 문자열 반환
    }

    val splitHourMinuteSecond = splitYmdNanoTime.split(":")
    "${splitHourMinuteSecond[0]}"
  } catch (e: Exception) {
    "파싱 실패"
  }
}
fun String.toNanoTimeMinute(): String{

  return try {
    val splitYmdNanoTime = if (this.contains("T")) {
      this.split("T")[1]
    } else {
      this  // "T"가 없으면 원래 문자열 반환
    }

    val splitHourMinuteSecond = splitYmdNanoTime.split(":")
    "${splitHourMinuteSecond[1]}"
  } catch (e: Exception) {
    "파싱 실패"
  }
}
fun convertSecondsToMinutes(totalSeconds: Int): Int {
  return totalSeconds / 60
}
fun convertSecondsToRoundedMinutes(totalSeconds: Int): Int {

  val minutes = totalSeconds / 60
  val seconds = totalSeconds % 60
  return minutes + if (seconds > 0) 1 else 0
}
fun formatSecondToFullTime(totalSeconds: Int, type: String): String {
  val hours = totalSeconds / 3600
  val minutes = (totalSeconds / 60) % 60
  val seconds = totalSeconds % 60
  // type needs three integer placeholders in the order hours, minutes, seconds; "%02d:%02d:%02d"
  // with 3725 gives "01:02:05".
  return String.format(type, hours, minutes, seconds)
}

fun formatMinutesToTime(totalMinutes: Int, type: String): String {
  val hours = totalMinutes / 60
  val minutes = totalMinutes % 60
  return String.format(type, hours, minutes)
}
fun formatSecondsToTimeGarbage(totalSeconds: Int): String {
  val hours = totalSeconds / 3600
  val minutes = (totalSeconds / 60) % 60
  val seconds = totalSeconds % 60

  return when {
    hours > 0 -> String.format("%d시간 %d분 %d초", hours, minutes, seconds)
    minutes > 0 -> String.format("%d분 %d초", minutes, seconds)
    seconds > 0 -> String.format("%d초", seconds)
    else -> String.format("0초")
  }
}
fun formatMinutesToTimeGarbage(totalMinutes: Int): String {
  val hours = totalMinutes / 60
  val minutes = totalMinutes % 60

  return when {
    hours > 0 -> String.format("%d시간 %d분", hours, minutes)
    minutes > 0 -> String.format("%d분", minutes)
    else -> String.format("0분")
  }
}

fun adjustMidnightTime(start: LocalDateTime, finish: LocalDateTime): Pair<String, String> {
  // 자정을 넘는 경우는 00시부터 02시까지 해당하며, 이를 24시간 형식으로 변환
  val adjustedStartTime = if (start.hour in 0..1) {
    start.hour + 24  // 00시부터 01시 사이는 24시간 더해서 24시 이후로 변환
  } else {
    start.hour
  }

  // Finish hours 00–02 become 24–26 unless the start hour is 02; for example, 01:10–02:05 gives
  // "25시 10분" and "26시 05분".
  val adjustedFinishTime = if (finish.hour in 0..2 && start.hour != 2) {
    // 시작 시간이 02시가 아니고 종료 시간이 00시~02시라면 +24
    finish.hour + 24
  } else {
    finish.hour
  }

  // 변환된 시간에 맞춰서 출력 포맷 구성
  val finalStartTime = String.format("%02d시 %02d분", adjustedStartTime, start.minute)
  val finalFinishTime = String.format("%02d시 %02d분", adjustedFinishTime, finish.minute)

  return Pair(finalStartTime, finalFinishTime)
}

/** The weekday of a yyyy-MM-dd date, as getDayOfWeekString gives it. */
val String.dayOfWeekString: String
  @JvmName("dayOfWeekString") get() = getDayOfWeekString()

/** True when someone born on this yyyy-MM-dd date is at least age years old today. */
fun String.isAccessToAge(age: Int): Boolean =
  Period.between(LocalDate.parse(this), LocalDate.now()).years >= age

// The day of a yyyy-MM-dd date or of a date-time that starts with one.
private fun String.toLocalDate(): LocalDate = LocalDate.parse(take(10))

private fun LocalDate.days(count: Int): List<String> = (0 until count).map { plusDays(it.toLong()).toString() }

// Calendar weeks run Monday to Sunday, so a weekend (Saturday and Sunday) always sits in one week.
private fun LocalDate.weekStart(): LocalDate = with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

/** Seven yyyy-MM-dd days from the given day on. */
fun conversionWeek(date: String): List<String> = date.toLocalDate().days(7)

/** The Monday-to-Sunday week that holds the given day. */
fun conversionOneWeek(date: String): List<String> = date.toLocalDate().weekStart().days(7)

/** Two calendar weeks, from the Monday of the given day's week. */
fun conversionTwoWeek(date: String): List<String> = date.toLocalDate().weekStart().days(14)

/** Three calendar weeks, from the Monday of the given day's week. */
fun conversionThreeWeek(date: String): List<String> = date.toLocalDate().weekStart().days(21)

/**
 * The calendar grid of the given day's month: whole Monday-to-Sunday weeks, so it starts and ends
 * with days of the neighbouring months where the month does not fill the first or last week.
 */
fun conversionMonth(date: String): List<String> {
  val first = date.toLocalDate().withDayOfMonth(1)
  val start = first.weekStart()
  val end = first.with(TemporalAdjusters.lastDayOfMonth()).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
  return start.days((end.toEpochDay() - start.toEpochDay() + 1).toInt())
}
