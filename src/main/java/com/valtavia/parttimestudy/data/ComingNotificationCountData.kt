/*
 * Wraps a single integer count in a data class.
 */
package com.valtavia.parttimestudy.data

data class ComingNotificationCountData(

    val count:Int
)
