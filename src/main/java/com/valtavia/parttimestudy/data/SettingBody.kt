/*
 * Data class with hand-written Parcelable support: writeToParcel writes the three fields, and the
 * nested Creator, exposed as the static CREATOR field, reads them back.
 */
package com.valtavia.parttimestudy.data

import android.os.Parcel
import android.os.Parcelable

data class SettingBody(val type:String,val challengerId:Int,val applyUnit:Int):Parcelable{
    override fun describeContents() =0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeInt(challengerId)
        dest.writeInt(applyUnit)
    }

    class Creator :Parcelable.Creator<SettingBody>
    {
        override fun createFromParcel(parcel: Parcel): SettingBody {
            // Reads must match the write order (string, int, int); a null string fails the !!
            // here.
            return SettingBody(parcel.readString()!!,parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<SettingBody?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Exposes CREATOR as a real static field so Android's Parcelable lookup finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SettingBody> = Creator()
    }
}
