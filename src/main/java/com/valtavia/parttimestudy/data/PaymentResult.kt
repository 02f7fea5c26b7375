package com.valtavia.parttimestudy.data

import android.os.Parcel
import android.os.Parcelable

data class PaymentResult(
    val imp_success: Boolean,    // 결제 성공 여부
    val imp_uid: String?,          // 아임포트 거래 고유 번호 (결제 사업자에서 거래 건에 할당하는 고유 번호)
    val merchant_uid: String?,   // 상점 거래 ID (각 쇼핑몰에서 거래 건에 할당하는 고유 번호)
    val error_code: String?,       // 결제 실패시 실패 원인 코드 (PG사에서 전달해준 에러 코드)
    val error_msg: String?         // 결제 실패 시 실패 원인 메시지 (PG사에서 전달해준 에러 메시지)
) : Parcelable{
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the reads in createFromParcel; the Boolean is stored as 1 or 0.
        dest.writeInt(if(imp_success) 1 else 0)
        dest.writeString(imp_uid)
        dest.writeString(merchant_uid)
        dest.writeString(error_code)
        dest.writeString(error_msg)
    }
    companion object CREATOR : Parcelable.Creator<PaymentResult> {
        /**
         * Any nonzero int reads back as true, and null strings come back as null.
         */
        override fun createFromParcel(parcel : Parcel) = PaymentResult(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<PaymentResult?> = arrayOfNulls(size)
    }
}
