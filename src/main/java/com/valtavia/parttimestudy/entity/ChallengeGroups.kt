package com.valtavia.parttimestudy.entity

import com.valtavia.parttimestudy.entity.ChallengeType.*

/**
 * Challenge types grouped by how the screens treat them.
 */
object ChallengeGroups {

    val englishWordTypes = listOf(
        ONE_DAY_ENGLISH_WORD_MON, ONE_DAY_ENGLISH_WORD_TUE, ONE_DAY_ENGLISH_WORD_WED,
        ONE_DAY_ENGLISH_WORD_THUR, ONE_DAY_ENGLISH_WORD_FRI, ONE_DAY_ENGLISH_WORD_SAT,
        ONE_DAY_ENGLISH_WORD_SUN
    )

    val englishPhraseTypes = listOf(
        ONE_DAY_ENGLISH_PHRASE_MON, ONE_DAY_ENGLISH_PHRASE_TUE, ONE_DAY_ENGLISH_PHRASE_WED,
        ONE_DAY_ENGLISH_PHRASE_THUR, ONE_DAY_ENGLISH_PHRASE_FRI, ONE_DAY_ENGLISH_PHRASE_SAT,
        ONE_DAY_ENGLISH_PHRASE_SUN
    )

    /** Exam challenges: an exam instead of study time. */
    val englishGroups = englishWordTypes + englishPhraseTypes

    val wakeUpTypes = listOf(WAKE_UP, WAKE_UP_HARD)

    /** Two days, availableDate and the day after, each with the full target. */
    val weekendTypes = listOf(WEEKEND_5H, WEEKEND_10H, WEEKEND_20H, WEEKEND_30H)

    /** Three days in a row with one total target. */
    val threeDayTypes = listOf(THREE_DAY_10H, THREE_DAY_20H, THREE_DAY_30H, THREE_DAY_50H)

    /** Seven days in a row with one total target. */
    val sevenDayTypes = listOf(SEVEN_DAY_20H, SEVEN_DAY_40H, SEVEN_DAY_70H, SEVEN_DAY_100H)

    /** The days and hours are the user's choice. */
    val wantDayTypes = listOf(WANT_DAY, WANT_DAY_DIFFICULT)

    val timeOfDayTypes = listOf(MORNING, NIGHT)

    /** No deposit: a finished challenge is ended rather than refunded. */
    val freeTypes = listOf(WITHOUT_DEPOSIT)

    val studyCafeChosimType = listOf(
        CHOSIM_STUDY_CAFE_ONE_DAY_TWO_HOUR,
        CHOSIM_STUDY_CAFE_THREE_DAY_EVERY_ONE_HOUR,
        CHOSIM_STUDY_CAFE_SEVEN_DAY_20H
    )

    /** Study-time challenges outside the study cafes. */
    val studyGroups = listOf(
        ONE_DAY_ONE_HOUR_MON, ONE_DAY_ONE_HOUR_TUE, ONE_DAY_ONE_HOUR_WED, ONE_DAY_ONE_HOUR_THUR,
        ONE_DAY_ONE_HOUR_FRI, ONE_DAY_ONE_HOUR_SAT, ONE_DAY_ONE_HOUR_SUN,
        ONE_DAY_TWO_HOUR_MON, ONE_DAY_TWO_HOUR_TUE, ONE_DAY_TWO_HOUR_WED, ONE_DAY_TWO_HOUR_THUR,
        ONE_DAY_TWO_HOUR_FRI, ONE_DAY_TWO_HOUR_SAT, ONE_DAY_TWO_HOUR_SUN,
        INFLUENCER, WITHOUT_DEPOSIT
    ) + weekendTypes + threeDayTypes + sevenDayTypes + wantDayTypes + timeOfDayTypes

    /** The target counts over the whole challenge, not per day. */
    val totalTimeGroups = threeDayTypes + sevenDayTypes + CHOSIM_STUDY_CAFE_SEVEN_DAY_20H

    /** A challenger's detail shows its schedules as a list. */
    val listScheduleGroups = weekendTypes + threeDayTypes + sevenDayTypes + wakeUpTypes

    /** The main page's categories, each loaded into its own row. */
    val typeGroups = listOf(
        ONE_DAY_ONE_HOUR, ONE_DAY_TWO_HOUR, MORNING_AND_NIGHT, WANT_DAY, WEEKEND,
        ONE_DAY_ENGLISH_WORD, ONE_DAY_ENGLISH_PHRASE, THREE_DAYS, ONE_DAY, SEVEN_DAYS, WAKE_UP,
        FREE, STUDY_CAFE, COMING
    )
}
