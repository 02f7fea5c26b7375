/*
 * Carries eight nullable registration strings and makes them Parcelable. writeToParcel writes the
 * fields in declaration order, and Creator.createFromParcel reads them back in that same order
 * into the constructor. Adding, removing or reordering a field means changing both lists together,
 * or values land in the wrong properties.
 */
package com.valtavia.parttimestudy.data

import android.os.Parcel
import android.os.Parcelable

data class RegisterEmailBody(
    val name: String?,
    val birth: String?,
    val gender: String?,
    val phoneToken: String?,
    val email: String?,
    val pw: String?,
    val nickname: String?,
    val goal: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each writeString call accepts null, so a null field comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(birth)
        dest.writeString(gender)
        dest.writeString(phoneToken)
        dest.writeString(email)
        dest.writeString(pw)
        dest.writeString(nickname)
        dest.writeString(goal)
    }

    class Creator : Parcelable.Creator<RegisterEmailBody> {
        override fun createFromParcel(parcel: Parcel): RegisterEmailBody {
            return RegisterEmailBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegisterEmailBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterEmailBody> = Creator()
    }
}
