package com.selnolio.parttimestudy.ui.mainChallenge.challengeList

import com.selnolio.parttimestudy.util.DateTimeUtil
import com.valtavia.parttimestudy.data.ChallengeTypeData

// Orders by converted available date; entries without a date come first
class ChallengeTypeAvailableDateComparator: Comparator<ChallengeTypeData> {
    override fun compare(
        lData: ChallengeTypeData,
        rData: ChallengeTypeData
    ) = compareValuesBy(lData, rData) {
        // Converts both dates on every comparison, so a sort calls DateTimeUtil.convertDate many
        // times per entry.
        it.availableDate?.let { date -> DateTimeUtil.convertDate(date) }
    }

}
