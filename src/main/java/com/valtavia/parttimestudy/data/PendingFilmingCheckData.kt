/*
 * Wraps a single Boolean, hasPendingFilming, as this object's only content.
 */
package com.valtavia.parttimestudy.data

data class PendingFilmingCheckData(
    val hasPendingFilming : Boolean
)
