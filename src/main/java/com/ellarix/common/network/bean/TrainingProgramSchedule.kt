/*
 * Packs a week sequence number and its course list into a Parcel and rebuilds them in the same
 * order through the Parcel constructor, which CREATOR calls.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * 课程进度
 */
class TrainingProgramSchedule(
    var weekSeq: Int,
    val courses: List<CourseDetails>
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.let { p ->
            val size = p.readInt()
            // There is no null flag here, so the count is read directly. The result is always a
            // non-null list, and a count of 0 gives an empty one.
            ArrayList<CourseDetails>(size).apply {
                for (i in 0 until size) {
                    add(CourseDetails.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(weekSeq)
        // The count goes before the items so the constructor knows how many CourseDetails to read
        // back.
        parcel.writeInt(courses.size)
        courses.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrainingProgramSchedule> {
        override fun createFromParcel(parcel: Parcel): TrainingProgramSchedule {
            return TrainingProgramSchedule(parcel)
        }

        override fun newArray(size: Int): Array<TrainingProgramSchedule?> {
            return arrayOfNulls(size)
        }
    }

}
