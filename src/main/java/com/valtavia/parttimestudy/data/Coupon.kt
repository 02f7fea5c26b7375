/*
 * Holds a coupon's ids, type, discount kind and amounts, and makes it Parcelable by hand:
 * writeToParcel writes the six fields in order, and the nested Creator, exposed as CREATOR, reads
 * them back in that same order.
 */
package com.valtavia.parttimestudy.data

import android.os.Parcel
import android.os.Parcelable

data class Coupon(
    val couponId: Int,
    val couponIssueId: Int,
    val couponType: String,
    val discountType: String,
    val discountAmount: Int,
    val maxDiscountAmount: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in constructor order; createFromParcel must read the same types in the same
     * order or every later field shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(couponId)
        dest.writeInt(couponIssueId)
        dest.writeString(couponType)
        dest.writeString(discountType)
        dest.writeInt(discountAmount)
        dest.writeInt(maxDiscountAmount)
    }

    class Creator : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            val couponId = parcel.readInt()
            val couponIssueId = parcel.readInt()
            // A null string read here throws, so both strings must reach the parcel non-null.
            val couponType = parcel.readString()!!
            val discountType = parcel.readString()!!
            val discountAmount = parcel.readInt()
            val maxDiscountAmount = parcel.readInt()
            return Coupon(
                couponId,
                couponIssueId,
                couponType,
                discountType,
                discountAmount,
                maxDiscountAmount
            )
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = Creator()
    }
}
