/*
 * A Parcelable record holding a click key, a delay-completion time, and a participation time that
 * defaults to creation time in epoch milliseconds.
 */
package co.vellezo.offerwall.ui.base.detail

import android.os.Parcel
import android.os.Parcelable

data class AODelayCpcData(
    val clickKey: String,
    val delayCompletedTime: Int,
    val participateTime: Long = System.currentTimeMillis()
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel, or values shift into the
     * wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clickKey)
        parcel.writeInt(delayCompletedTime)
        parcel.writeLong(participateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AODelayCpcData> {
        override fun createFromParcel(parcel: Parcel): AODelayCpcData {
            // The non-null assertion makes a null string in the parcel throw instead of producing
            // an object.
            return AODelayCpcData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AODelayCpcData?> {
            return arrayOfNulls(size)
        }
    }
}
