/*
 * Holds one page of exercise records with its cursor and totals. It is parcelled as cursorId,
 * cursorIdStr, total, pageSize, then the record count and each record in turn. The companion
 * object itself serves as CREATOR and reads the fields back in that order.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class GoogleFitActivitySyncPageBean(
    val cursorId: Long,
    val cursorIdStr: String,
    val total: Long,
    val pageSize: Int,
    val records: List<ExerciseResultBean>,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GoogleFitActivitySyncPageBean> {
        override fun createFromParcel(parcel: Parcel): GoogleFitActivitySyncPageBean =
            GoogleFitActivitySyncPageBean(
                cursorId = parcel.readLong(),
                cursorIdStr = parcel.readString()!!,
                total = parcel.readLong(),
                pageSize = parcel.readInt(),
                records = MutableList(parcel.readInt()) {
                    ExerciseResultBean.CREATOR.createFromParcel(parcel)
                },
            )

        override fun newArray(size: Int): Array<GoogleFitActivitySyncPageBean?> =
            arrayOfNulls(size)
    }

    /**
     * Leaves out cursorIdStr and records, so logs show only the counters and not every record.
     */
    override fun toString(): String {
        return "GoogleFitActivitySyncPageBean(cursorId=$cursorId, total=$total, pageSize=$pageSize)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cursorId)
        parcel.writeString(cursorIdStr)
        parcel.writeLong(total)
        parcel.writeInt(pageSize)
        parcel.writeInt(records.size)
        records.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

}
