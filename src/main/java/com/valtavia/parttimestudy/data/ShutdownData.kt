/*
 * Immutable record of two URLs plus separate active and dev-active flags.
 */
package com.valtavia.parttimestudy.data

data class ShutdownData(val id:Int,val popUpUrl:String,val webViewUrl:String,
                        val isActive:Boolean,val isDevActive:Boolean)
