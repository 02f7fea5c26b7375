package com.selnolio.parttimestudy.ui.mainChallenge

import com.selnolio.parttimestudy.util.DateTimeUtil
import com.valtavia.parttimestudy.data.ChallengeTypeData

// Orders challenges by their parsed available date; a missing date sorts first
class AvailableDateComparator<T> : Comparator<Any?> {
    override fun compare(p0: Any?, p1: Any?): Int {
        val date1 = (p0 as ChallengeTypeData).availableDate?.let { DateTimeUtil.convertDate(it) }
        val date2 = (p1 as ChallengeTypeData).availableDate?.let { DateTimeUtil.convertDate(it) }
        // A null date ranks before any date. A non-ChallengeTypeData argument throws
        // ClassCastException.
        return compareValues(date1, date2)
    }
}
