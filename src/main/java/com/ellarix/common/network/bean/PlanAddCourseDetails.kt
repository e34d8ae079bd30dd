/*
 * Pairs a course with a flag saying whether it is in the user's plan, and parcels the pair. The
 * course's fields are written first, then the flag as one int, and reading must follow the same
 * order.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * <pre>
 *    desc   : 用于展示课程时，有些需要显示 此课程是否在我计划中
 * </pre>
 */
data class PlanAddCourseDetails(var courseDetails: CourseDetails, var isInPlan: Boolean = false) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        CourseDetails.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        courseDetails.writeToParcel(parcel, flags)
        // The boolean goes out as 1 or 0, and on read any nonzero int counts as true.
        parcel.writeInt(if (isInPlan) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlanAddCourseDetails> {
        override fun createFromParcel(parcel: Parcel): PlanAddCourseDetails {
            return PlanAddCourseDetails(parcel)
        }

        override fun newArray(size: Int): Array<PlanAddCourseDetails?> {
            return arrayOfNulls(size)
        }
    }

}
