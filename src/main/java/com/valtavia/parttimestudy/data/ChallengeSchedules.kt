/*
 * Carries one schedule entry (date string, hours, optional unit) between Android components as a
 * Parcelable, where writeToParcel and Creator must handle the fields in the same order.
 */
package com.valtavia.parttimestudy.data

import android.os.Parcel
import android.os.Parcelable

data class ChallengeSchedules(
    val applyDate: String,
    val hours: Int,
    val applyUnit: Int? = null
) : Parcelable {
    // 객체를 Parcel로 변환
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(applyDate)
            writeInt(hours)
            // A null applyUnit writes only a 0 flag, and a present one writes 1 then the value, so
            // a unit of 0 still reads back.
            applyUnit?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ChallengeSchedules> {
        override fun createFromParcel(parcel: Parcel): ChallengeSchedules {
            return ChallengeSchedules(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<ChallengeSchedules?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeSchedules> = Creator()
    }
}
