/*
 * Parcels one page of workout history: the cursor, page size, result records, total and tree tags.
 * writeToParcel and the Parcel constructor must keep the same field order: long, int, records
 * block, int, treeTags block. A Parcel carries no field names, so any mismatch shifts every later
 * read.
 */
package com.ellarix.common.network.bean

import android.os.Parcel

data class WorkoutOverviewHistoryPageBean(
    var cursorId: Long,
    val pageSize: Int,
    val records: List<ExerciseResultBean>?,
    val total: Int,
    val treeTags: List<TreeTag>?
) : android.os.Parcelable {
    /**
     * Each list block starts with an int flag, where 0 means null. A flag of 1 is followed by a
     * count and then that many items, each read through the element type's CREATOR.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readInt(),
        if (source.readInt() == 0) null else {
            source.readInt().let {
                val _records = mutableListOf<ExerciseResultBean>()
                repeat(it) { _records.add(ExerciseResultBean.CREATOR.createFromParcel(source)) }
                _records
            }
        },
        source.readInt(),
        if (source.readInt() == 0) null else {
            source.readInt().let {
                val _treeTags = mutableListOf<TreeTag>()
                repeat(it) { _treeTags.add(TreeTag.CREATOR.createFromParcel(source)) }
                _treeTags
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(cursorId)
        dest.writeInt(pageSize)
        // An empty records list writes 1 and then 0, and it reads back as an empty list rather
        // than null, so the distinction survives the round trip.
        if (records == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            records.let { list ->
                dest.writeInt(list.size)
                list.map { item -> item.writeToParcel(dest, flags) }
            }
        }
        dest.writeInt(total)
        if (treeTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            treeTags.let { list ->
                dest.writeInt(list.size)
                list.map { item -> item.writeToParcel(dest, flags) }
            }
        }
    }

    class Creator : android.os.Parcelable.Creator<WorkoutOverviewHistoryPageBean> {
        override fun createFromParcel(source: Parcel): WorkoutOverviewHistoryPageBean =
            WorkoutOverviewHistoryPageBean(source)

        override fun newArray(size: Int): Array<WorkoutOverviewHistoryPageBean?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<WorkoutOverviewHistoryPageBean> = Creator()
    }
}
