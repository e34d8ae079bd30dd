/*
 * Lets a Schedule value travel through an Android Parcel. writeToParcel writes every property in
 * one fixed order, and CREATOR rebuilds a Schedule by reading that same sequence back, so the two
 * must change together. The nested CourseDetails and Plan are written and read inline through
 * their own methods, so their layouts affect every field after them.
 */
package com.ellarix.common.network.bean.plan

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.CourseDetails

data class Schedule(
    val accomplishValue: Double,
    val course: CourseDetails,
    val courseId: Long,
    val goalType: Int,
    val goalValue: Double,
    val id: Long,
    val period: Int,
    val plan: Plan,
    val planId: Long,
    val progress: Double,
    val type: Int,
    val userId: Long,
    val status: Int,
    var day: String = "",
    var weekDay: String = "",
    var weekSeq: Int,
    var daySeq: Int,
    var updateDate: Long,
    var parentStatus: Int = 2
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Schedule> =
            object : Parcelable.Creator<Schedule> {
                // Reads fields in exactly the order writeToParcel writes them; any mismatch would
                // put values into the wrong properties.
                override fun createFromParcel(parcel: Parcel): Schedule {
                    return Schedule(
                        accomplishValue = parcel.readDouble(),
                        course = CourseDetails.CREATOR.createFromParcel(parcel),
                        courseId = parcel.readLong(),
                        goalType = parcel.readInt(),
                        goalValue = parcel.readDouble(),
                        id = parcel.readLong(),
                        period = parcel.readInt(),
                        plan = Plan.CREATOR.createFromParcel(parcel),
                        planId = parcel.readLong(),
                        progress = parcel.readDouble(),
                        type = parcel.readInt(),
                        userId = parcel.readLong(),
                        status = parcel.readInt(),
                        day = parcel.readString()!!,
                        weekDay = parcel.readString()!!,
                        weekSeq = parcel.readInt(),
                        daySeq = parcel.readInt(),
                        updateDate = parcel.readLong(),
                        parentStatus = parcel.readInt()
                    )
                }

                // Required by Parcelable.Creator for array unparceling; returns an array of the
                // given size filled with nulls.
                override fun newArray(size: Int): Array<Schedule?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(this.accomplishValue)
        // Nested objects are written inline rather than through writeParcelable, so
        // createFromParcel must call the matching CREATOR directly at this same position.
        this.course.writeToParcel(dest, flags)
        dest.writeLong(this.courseId)
        dest.writeInt(this.goalType)
        dest.writeDouble(this.goalValue)
        dest.writeLong(this.id)
        dest.writeInt(this.period)
        this.plan.writeToParcel(dest, flags)
        dest.writeLong(this.planId)
        dest.writeDouble(this.progress)
        dest.writeInt(this.type)
        dest.writeLong(this.userId)
        dest.writeInt(this.status)
        dest.writeString(this.day)
        dest.writeString(this.weekDay)
        dest.writeInt(this.weekSeq)
        dest.writeInt(this.daySeq)
        dest.writeLong(this.updateDate)
        dest.writeInt(this.parentStatus)
    }
}
