/*
 * Holds one scheduled course entry of a plan and lets Android pass it between components as a
 * Parcel. The Parcel constructor reads the fields back in exactly the order writeToParcel writes
 * them. The nested CourseDetails is written in place by its own writeToParcel and rebuilt by
 * CourseDetails.CREATOR at the same position. CREATOR is also what PlanDateBean calls for each
 * entry of its schedule.
 */
package com.ellarix.common.network.bean.plan

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.CourseDetails

data class PlanCourseBean(
    val accomplishValue: Double,
    val course: CourseDetails,
    val courseId: Long,
    val daySeq: Int,
    val goalType: Int,
    val goalValue: Double,
    val id: Long,
    val parentStatus: Int,
    val period: Long,
    val planId: Long,
    val progress: Double,
    val reminderTime: Long,
    val status: Int,
    val type: Int,
    val updateDate: Long,
    val userId: Long,
    val weekSeq: Int
) : Parcelable {
    /**
     * Parcel data carries no field tags, so a read out of order or a changed field type shifts
     * every later value and corrupts the whole object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        (CourseDetails.CREATOR.createFromParcel(parcel)),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(accomplishValue)
        // No null marker is written before the nested course, so course must be non-null here and
        // the reader must decode it right after accomplishValue.
        course.writeToParcel(parcel, flags)
        parcel.writeLong(courseId)
        parcel.writeInt(daySeq)
        parcel.writeInt(goalType)
        parcel.writeDouble(goalValue)
        parcel.writeLong(id)
        parcel.writeInt(parentStatus)
        parcel.writeLong(period)
        parcel.writeLong(planId)
        parcel.writeDouble(progress)
        parcel.writeLong(reminderTime)
        parcel.writeInt(status)
        parcel.writeInt(type)
        parcel.writeLong(updateDate)
        parcel.writeLong(userId)
        parcel.writeInt(weekSeq)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up a static field named CREATOR to rebuild instances, so the
     * companion object keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<PlanCourseBean> {
        override fun createFromParcel(parcel: Parcel): PlanCourseBean {
            return PlanCourseBean(parcel)
        }

        override fun newArray(size: Int): Array<PlanCourseBean?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }
}
