/*
 * Groups the current user's own Record with a list of ranked Records and a type, so the whole
 * ranking can go through a Parcel. The layout is myself, then the list count, then each Record,
 * then type.
 */
package com.ellarix.common.socket.bean

import android.os.Parcel
import android.os.Parcelable

data class SocketRealTimeCoursesRanking(
    val myself: Record,
    val records: List<Record>,
    val type: Int
) : Parcelable {
    /**
     * The count is read first and sizes the list, and that many Records are then read in turn. For
     * example, three records are stored as int 3 followed by three Record blocks.
     */
    constructor(parcel: Parcel) : this(
        Record.createFromParcel(parcel),
        parcel.run { MutableList<Record>(readInt()) { Record.createFromParcel(parcel)} },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        myself.writeToParcel(parcel,flags)
        // Writing the size before the items lets the reader know how many Records to read back.
        parcel.writeInt(records.size)
        for (i in records){
            i.writeToParcel(parcel,flags)
        }
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocketRealTimeCoursesRanking> {
        override fun createFromParcel(parcel: Parcel): SocketRealTimeCoursesRanking {
            return SocketRealTimeCoursesRanking(parcel)
        }

        override fun newArray(size: Int): Array<SocketRealTimeCoursesRanking?> {
            return arrayOfNulls(size)
        }
    }

}
