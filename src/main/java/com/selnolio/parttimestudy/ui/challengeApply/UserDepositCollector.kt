/*
 * Rebuilds the held-deposit label on each value, colouring only the formatted amount and its
 * suffix black.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.util.toRest

import kotlinx.coroutines.flow.FlowCollector

class UserDepositCollector(private val fragment: ChallengeApplyDepositFragment) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val text = "보유 보증금 ${value.toRest()}원"

        // Highlight the amount part of the label in black
        val start = text.indexOf("${value.toRest()}원")
        // The span runs from the amount's first character through the suffix, since end adds the
        // amount-with-suffix length to start.
        val end = start + "${value.toRest()}원".length
        fragment.binding.depositAllTV.text =
            SpannableStringBuilder(text).apply {
                // EXCLUSIVE_INCLUSIVE extends the colour to text inserted at the end;
                // requireContext throws if the fragment is detached.
                setSpan(
                    ForegroundColorSpan(fragment.requireContext().getColor(R.color.black)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
    }
}
