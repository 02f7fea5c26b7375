/*
 * Carries a challenge application (cafe or spot, location, payment method, amounts and ordered
 * challenge items) and flattens it into an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order, so any field change needs
 * matching edits in both.
 */
package com.valtavia.parttimestudy.data

import android.os.Parcel
import android.os.Parcelable

data class ApplyChallengeBody(
    val studyCafeId:Int?,
    val spotId:Int?,
    val latitude: Double?,
    val longitude: Double?,
    val payMethod:String,
    val prizeUseAmount:Int,
    val depositUseAmount:Int,
    val depositAmount:Int,
    val paymentAmount:Int,
    val orderItemChallenges:List<OrderItemChallenges>
): Parcelable{
    companion object CREATOR : Parcelable.Creator<ApplyChallengeBody> {
        override fun createFromParcel(parcel: Parcel): ApplyChallengeBody {
            // The arguments follow writeToParcel's order exactly. A mismatch shifts every later
            // read onto the wrong bytes.
            return ApplyChallengeBody(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                MutableList(parcel.readInt()) { OrderItemChallenges.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<ApplyChallengeBody?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // For example, a studyCafeId of 5 writes 1 then 5, while null writes only 0.
        if (studyCafeId==null) writeInt(0)
        else{
            writeInt(1)
            writeInt(studyCafeId)
        }
        if (spotId==null) writeInt(0)
        else{
            writeInt(1)
            writeInt(spotId)
        }
        if (latitude==null) writeInt(0)
        else{
            writeInt(1)
            writeDouble(latitude)
        }
        if (longitude==null) writeInt(0)
        else{
            writeInt(1)
            writeDouble(longitude)
        }
        writeString(payMethod)
        writeInt(prizeUseAmount)
        writeInt(depositUseAmount)
        writeInt(depositAmount)
        writeInt(paymentAmount)
        writeInt(orderItemChallenges.size)
        orderItemChallenges.forEach {
            it.writeToParcel(dest,flags)
        }
    }
}
