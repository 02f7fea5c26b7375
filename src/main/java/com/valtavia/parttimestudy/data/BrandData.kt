/*
 * Immutable brand record with Korean and English names, image URLs, tags and a status string.
 */
package com.valtavia.parttimestudy.data

data class BrandData (

    val  id: Int,
    val brandNameKor: String,
    val brandNameEng: String,
    val logoImageUrl: String,
    val backgroundImageUrl: String,
    val content: String,
    val tag: List<String>,
    val status: String



)
