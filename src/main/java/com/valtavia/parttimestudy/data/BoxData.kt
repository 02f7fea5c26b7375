/*
 * Pairs a date string with a study minute count; either may be null.
 */
package com.valtavia.parttimestudy.data

data class BoxData (
    val date:String?,
    val studyMinute:Int?
)
