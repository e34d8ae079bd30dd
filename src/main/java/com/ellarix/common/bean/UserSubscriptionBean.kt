/*
 * Moves a subscription record through a Parcel. Six of its seven fields may be null. The two
 * nullable strings use writeString, which records null itself. Each of the four nullable numbers
 * is written as a 0/1 presence int, followed by the value only when the flag is 1. The Parcel
 * constructor reverses this one field at a time, so reads and writes must stay in the same order.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class UserSubscriptionBean(
    val vip: Int,
    val expiresDate: Long?,
    val orderNo: String?,
    val status: Int?,
    val outComboId: String?,
    var comboId: Int?,
    var tradeChannel: Int?
) : Parcelable {

    /**
     * Each conditional reads its flag first. A 0 yields null and skips the value read. For
     * example, a null expiresDate writes only 0, so readLong never runs and the next readString
     * lands on orderNo.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        if (source.readInt() == 0) null else source.readLong(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(vip)
        if (expiresDate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(expiresDate)
        }
        writeString(orderNo)
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(status)
        }
        writeString(outComboId)
        // comboId and tradeChannel are var properties, so Kotlin will not smart-cast them after
        // the null check. The ?: 0 gives writeInt the non-null Int it needs.
        if (comboId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(comboId ?: 0)
        }
        if (tradeChannel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tradeChannel ?: 0)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSubscriptionBean> = object : Parcelable.Creator<UserSubscriptionBean> {
            override fun createFromParcel(source: Parcel): UserSubscriptionBean = UserSubscriptionBean(source)
            override fun newArray(size: Int): Array<UserSubscriptionBean?> = arrayOfNulls(size)
        }
    }
}
