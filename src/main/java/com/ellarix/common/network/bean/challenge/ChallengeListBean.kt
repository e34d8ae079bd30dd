/*
 * Holds one page of challenge list items with a cursor and page size. It is parcelled by hand with
 * the same count-then-items layout for its list, but with no trailing total.
 */
package com.ellarix.common.network.bean.challenge

import android.os.Parcel
import android.os.Parcelable

data class ChallengeListBean(
    val cursorId: Long,
    val pageSize: Int,
    val records: List<ChallengeListItemBean>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        mutableListOf<ChallengeListItemBean>().apply {
            // Reads the count written by writeToParcel, then decodes that many items back to back;
            // each item's bytes must be exactly what its own writeToParcel produced, or the
            // following items misalign.
            repeat(parcel.readInt()) {
                add(ChallengeListItemBean.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cursorId)
        parcel.writeInt(pageSize)
        parcel.writeInt(records.size)
        records.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeListBean> {
        override fun createFromParcel(parcel: Parcel): ChallengeListBean {
            return ChallengeListBean(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeListBean?> {
            return arrayOfNulls(size)
        }
    }
}
