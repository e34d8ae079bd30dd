/*
 * Writes a course bundle to a Parcel and reads it back. writeToParcel stores the non-null audio
 * list first, then challenge, trending, worldTour and rcdCourse in that order. CREATOR reads the
 * fields back in the same order, so any added or reordered field must change both sides together.
 * Nested items are written by their own writeToParcel and read by their own creators.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.challenge.ChallengeListItemBean

data class Course(
    val audio: List<CourseDetails>,
    val challenge: List<ChallengeListItemBean>?,
    val trending: CourseTagBean?,
    val worldTour: CourseTagBean?,
    var rcdCourse: List<CourseDetails>?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Course> = object : Parcelable.Creator<Course> {
            override fun newArray(size: Int): Array<Course?> = arrayOfNulls(size)
            // Nullable values are preceded by a presence flag; lists then carry their size.
            override fun createFromParcel(parcel: Parcel): Course = Course(
                parcel.readInt().let { MutableList(it) { CourseDetails.CREATOR.createFromParcel(parcel) } },
                parcel.readInt().takeIf { it != 0 }?.let {
                    // A flag of 1 leads here and the next int is the count: flag 1 with size 2
                    // reads two ChallengeListItemBean records. A flag of 0 gives null and reads no
                    // size.
                    MutableList(parcel.readInt()) {
                        ChallengeListItemBean.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let { CourseTagBean.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { CourseTagBean.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let {
                    MutableList(parcel.readInt()) { CourseDetails.CREATOR.createFromParcel(parcel) }
                },
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // audio has no presence flag, so an empty list is written as a single 0 and read back as
        // an empty list, not null.
        dest.writeInt(audio.size)
        audio.forEach { it.writeToParcel(dest, flags) }
        dest.apply {
            // An empty challenge list still writes flag 1 and size 0, so it comes back as an empty
            // list rather than null.
            challenge?.also { list ->
                list.size.let { size ->
                    writeInt(1)
                    writeInt(size)
                    list.forEach { detail ->
                        detail.writeToParcel(this, flags)
                    }
                }
            }
                ?: writeInt(0)

            // Each tag is nested inline after its flag, so its own layout sits inside this parcel.
            trending?.also {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
                ?: writeInt(0)

            worldTour?.also {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
                ?: writeInt(0)

            // rcdCourse is a var, so the list it holds when writeToParcel runs is the one that
            // gets stored.
            rcdCourse?.also { list ->
                list.size.let { size ->
                    writeInt(1)
                    writeInt(size)
                    list.forEach { detail ->
                        detail.writeToParcel(this, flags)
                    }
                }
            }
                ?: writeInt(0)
        }
    }
}
