/*
 * Makes a challenge entry, with its schedules and optional coupon, Parcelable so it can pass
 * through a Parcel. writeToParcel writes the id, the type, the schedule count, each schedule, and
 * then a coupon flag followed by the coupon. Creator.createFromParcel reads the same fields in the
 * same order, so any change to one side must be mirrored in the other.
 */
package com.valtavia.parttimestudy.data

import android.os.Parcel
import android.os.Parcelable

data class OrderItemChallenges(
    val challengeId: Int,
    val challengeType: String,
    val challengeSchedules: List<ChallengeSchedules>,
    val coupon: Coupon?
) : Parcelable {

    class Creator : Parcelable.Creator<OrderItemChallenges> {
        override fun createFromParcel(parcel: Parcel): OrderItemChallenges {
            val challengeId = parcel.readInt()
            val challengeType = parcel.readString()!!
            // The count written first sets how many schedule records follow; for example, 2 means
            // that exactly two ChallengeSchedules are read next.
            val scheduleSize = parcel.readInt()
            val schedules =
                (0 until scheduleSize).map { ChallengeSchedules.CREATOR.createFromParcel(parcel) }
            // A leading 0 marks a missing coupon
            val isReadCoupon = parcel.readInt()
            val coupon = if (isReadCoupon == 0) {
                null
            } else {
                Coupon.CREATOR.createFromParcel(parcel)
            }

            return OrderItemChallenges(challengeId, challengeType, schedules, coupon)
        }

        override fun newArray(size: Int): Array<OrderItemChallenges?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItemChallenges> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(challengeId)
        dest.writeString(challengeType)
        dest.writeInt(challengeSchedules.size)
        challengeSchedules.forEach {
            it.writeToParcel(dest, flags)
        }
        // The reader treats any nonzero flag as a present coupon, so this 1 must come before the
        // coupon's own fields.
        if (coupon != null) {
            dest.writeInt(1)
            coupon.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
