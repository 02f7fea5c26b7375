/*
 * Holds large, medium and small category codes with their names; only the small pair may be null.
 */
package com.valtavia.parttimestudy.data

data class CategoryInfo (
    val largeCode: String,
    val largeName: String,
    val mediumCode: String,
    val mediumName: String,
    val smallCode:String?,
    val smallName:String?

        )
