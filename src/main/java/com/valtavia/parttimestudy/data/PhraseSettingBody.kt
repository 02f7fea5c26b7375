/*
 * Carries a phrase type, a challenger id and a unit number, and converts them to and from an
 * Android Parcel so they can travel between components.
 */
package com.valtavia.parttimestudy.data

import android.os.Parcel
import android.os.Parcelable

data class PhraseSettingBody(
    val phraseType: String,
    val challengerId: Int,
    val applyUnit: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the string first, then the two ints, and createFromParcel must read them back in this
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phraseType);
        dest.writeInt(challengerId);
        dest.writeInt(applyUnit);
    }

    companion object CREATOR : Parcelable.Creator<PhraseSettingBody> {
        override fun createFromParcel(parcel: Parcel): PhraseSettingBody {
            // The !! throws if the parcel holds a null string, which writeToParcel never writes
            // because phraseType is non-null.
            return PhraseSettingBody(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PhraseSettingBody?> {
            return arrayOfNulls(size)
        }
    }
}
