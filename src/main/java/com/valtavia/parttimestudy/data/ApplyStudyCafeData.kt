/*
 * Carries a study cafe id, spot id and coordinates as one nullable-field Parcelable.
 */
package com.valtavia.parttimestudy.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplyStudyCafeData(
    val studyCafeId: Int? = null,
    val spotId: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
): Parcelable
