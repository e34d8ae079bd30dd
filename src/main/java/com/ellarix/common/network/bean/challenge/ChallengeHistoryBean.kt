/*
 * Holds one page of challenge history records with a cursor, page size and total, and parcels it
 * by hand. The record list is written as a count followed by each Record inline. It is rebuilt by
 * reading that count and calling Record.CREATOR once per entry.
 */
package com.ellarix.common.network.bean.challenge

import android.os.Parcel
import android.os.Parcelable

data class ChallengeHistoryBean(
    val cursorId: Long,
    val pageSize: Int,
    val records: List<Record>,
    val total: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        mutableListOf<Record>().apply {
            repeat(parcel.readInt()) {
                add(Record.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cursorId)
        parcel.writeInt(pageSize)
        // The size prefix tells the reader how many records to decode; an empty list writes 0 and
        // reads back as an empty list.
        parcel.writeInt(records.size)
        records.forEach {
            it.writeToParcel(parcel, flags)
        }
        // total comes after the records, so it is read only once every record has been consumed.
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeHistoryBean> {
        override fun createFromParcel(parcel: Parcel): ChallengeHistoryBean {
            return ChallengeHistoryBean(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeHistoryBean?> {
            return arrayOfNulls(size)
        }
    }
}
