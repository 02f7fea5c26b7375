package com.selnolio.parttimestudy.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

// Spans the first occurrence of word in text; a word that does not occur leaves the text plain.
private fun SpannableStringBuilder.spanWord(word: String, vararg spans: Any): SpannableStringBuilder {
    val start = indexOf(word)
    if (start >= 0 && word.isNotEmpty()) {
        spans.forEach { setSpan(it, start, start + word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
    return this
}

/** fullText with the first occurrence of vararg (the bold word) in bold. */
fun getBoldSpan(fullText: String, vararg: String): SpannableStringBuilder =
    SpannableStringBuilder(fullText).spanWord(vararg, StyleSpan(Typeface.BOLD))

/** text with the first occurrences of both words in bold and in color. */
fun getBoldSpanDouble(text: String, firstWord: String, secondWord: String, @ColorInt color: Int): SpannableStringBuilder =
    SpannableStringBuilder(text)
        .spanWord(firstWord, StyleSpan(Typeface.BOLD), ForegroundColorSpan(color))
        .spanWord(secondWord, StyleSpan(Typeface.BOLD), ForegroundColorSpan(color))

/** totalColor with the first occurrence of targetWord in colorComp. */
fun getColorSpan(@ColorInt colorComp: Int, totalColor: String, targetWord: String): SpannableStringBuilder =
    SpannableStringBuilder(totalColor).spanWord(targetWord, ForegroundColorSpan(colorComp))

/**
 * Turns each "**…**" run into bold text in color and drops the markers; an unpaired "**" stays as
 * it is. Example: "a **b** c" gives "a b c" with "b" bold.
 */
fun String.spanBold(@ColorInt color: Int): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    var rest = this
    while (true) {
        val open = rest.indexOf("**")
        val close = if (open >= 0) rest.indexOf("**", open + 2) else -1
        if (close < 0) break
        builder.append(rest, 0, open)
        val start = builder.length
        builder.append(rest, open + 2, close)
        builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        rest = rest.substring(close + 2)
    }
    return builder.append(rest)
}
