package com.selnolio.parttimestudy.util

import java.text.DecimalFormat

/** The amount with thousands separators: 12500 gives "12,500", 0 gives "0". */
fun Int.toRest(): String = DecimalFormat("#,###").format(this)

/** Reads an amount shown by toRest back, ignoring separators and any unit: "12,500원" gives 12500; no digits give 0. */
fun CharSequence.toRestInt(): Int = filter { it.isDigit() }.toString().toIntOrNull() ?: 0
