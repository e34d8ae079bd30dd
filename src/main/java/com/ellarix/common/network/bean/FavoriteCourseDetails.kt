/*
 * Wraps an optional CourseDetails for parceling. It writes 0 when the course is absent, or 1
 * followed by the course's own fields.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class FavoriteCourseDetails(var course: CourseDetails? = null) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FavoriteCourseDetails> {
        override fun createFromParcel(parcel: Parcel): FavoriteCourseDetails {
            return FavoriteCourseDetails(
                if (parcel.readInt() == 0) null else CourseDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FavoriteCourseDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (course == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // course is a mutable property, so !! is needed after the check; the reader calls
            // CourseDetails' creator only after a 1.
            course!!.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0
}
