/*
 * Pairs a name with a date that stays an unparsed String here.
 */
package com.valtavia.parttimestudy.data

data class MyDDayData(
    val name: String,
    val date: String
)
