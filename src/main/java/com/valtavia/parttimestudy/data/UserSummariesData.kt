/*
 * Carries one user's summary as a Parcelable. writeToParcel flattens the int index and six strings
 * into a Parcel, and the companion CREATOR rebuilds an instance from that Parcel and also supplies
 * null-filled arrays of the type.
 */
package com.valtavia.parttimestudy.data

import android.os.Parcel
import android.os.Parcelable

data class UserSummariesData (
    val userIdx:Int,
    val userNickname:String,
    val challengerStatus:String,
    val profileImageUrl:String?,
    val characterImageUrl:String?,
    val levelType:String,
    val characterType:String
): Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userIdx)
        dest.writeString(userNickname)
        dest.writeString(challengerStatus)
        dest.writeString(profileImageUrl)
        dest.writeString(characterImageUrl)
        dest.writeString(levelType)
        dest.writeString(characterType)
    }

    /**
     * Zero means no special objects, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserSummariesData> {
        // Fields are read in the same order writeToParcel writes them.
        override fun createFromParcel(parcel: Parcel): UserSummariesData {
            // The non-null assertions throw if a required string comes back null; only the two
            // image URLs may be null.
            return UserSummariesData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserSummariesData?> {
            return arrayOfNulls(size)
        }
    }

}
