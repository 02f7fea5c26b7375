/*
 * Orders ChallengeTypeData items by availableDate after DateTimeUtil.convertDate; each element
 * must be a ChallengeTypeData, and a null date sorts before any non-null one.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.selnolio.parttimestudy.util.DateTimeUtil
import com.valtavia.parttimestudy.data.ChallengeTypeData
import kotlin.comparisons.compareValues

class AvailableDateComparator<T> : Comparator<T> {
    //이용가능시간으로 정렬
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as ChallengeTypeData).availableDate?.let { DateTimeUtil.convertDate(it) },
            (o2 as ChallengeTypeData).availableDate?.let { DateTimeUtil.convertDate(it) }
        )
}
