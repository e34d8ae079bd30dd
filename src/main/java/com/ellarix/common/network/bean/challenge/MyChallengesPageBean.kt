/*
 * One page of the user's current or past challenges, as a cursor, page size, records and total
 * count, parcelled by hand. The order is cursorId, pageSize, record count, each record, then
 * total. createFromParcel mirrors that order and uses ChallengeTabsListBean.CREATOR for each
 * record.
 */
package com.ellarix.common.network.bean.challenge

import android.os.Parcel
import android.os.Parcelable

/**
 * 我的挑战，历史挑战
 */
data class MyChallengesPageBean(
    val cursorId: Long,
    val pageSize: Int,
    val records: List<ChallengeTabsListBean>,
    val total: Int
) : Parcelable {
    override fun toString(): String {
        // Prints cursor, page size and total but not the records, which keeps log lines short for
        // large pages.
        return "ChallengeHistoryBean(cursorId=$cursorId, pageSize=$pageSize, total=$total)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cursorId)
        parcel.writeInt(pageSize)
        // The record count is separate from total. total is its own field written after the
        // records and is not derived from records.size.
        parcel.writeInt(records.size)
        records.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyChallengesPageBean> {
        override fun createFromParcel(parcel: Parcel): MyChallengesPageBean {
            val cursorId = parcel.readLong()
            val pageSize = parcel.readInt()
            val size = parcel.readInt()
            // The capacity comes from the count just read, so the list is not resized while the
            // loop fills it.
            val list = ArrayList<ChallengeTabsListBean>(size)
            for(i in 0 until  size){
                val bean = ChallengeTabsListBean.CREATOR.createFromParcel(parcel)
                list.add(bean)
            }
            val total = parcel.readInt()
            return MyChallengesPageBean(cursorId, pageSize,  list, total)
        }

        override fun newArray(size: Int): Array<MyChallengesPageBean?> {
            return arrayOfNulls(size)
        }
    }

}
