/*
 * Immutable record of id, type and data strings plus a MeanData list.
 */
package com.valtavia.parttimestudy.data

data class SettingData(val id:Int,val type:String,val data:String,val meanings:List<MeanData>)
