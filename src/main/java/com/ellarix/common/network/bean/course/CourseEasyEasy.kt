/*
 * Holds a course entry and makes it Parcelable by hand. The entry has id, optional tier, optional
 * workoutTypeTag, name, thumbnail, intensity, status and duration. writeToParcel emits each
 * nullable field as an int presence flag followed by its value only when present.
 * CREATOR.createFromParcel reads the same sequence in the same order, so both methods must change
 * together.
 */
package com.ellarix.common.network.bean.course

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.WorkoutTypeTag

data class CourseEasyEasy(
    val id: Long,
    val tier: Long?,
    var workoutTypeTag: WorkoutTypeTag?,
    var name: String,
    var thumb: ImageDetails,
    val intensity: Int,
    val status: Int,
    val duration: Long
) : Parcelable {
    override fun toString(): String {
        return "CourseEasyEasy(id=$id, tier=$tier, workoutTypeTag=$workoutTypeTag, name=$name, thumb=$thumb, intensity=$intensity, status=$status, duration=$duration)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // A null tier writes just 0; tier 5 writes 1 then the long 5.
        if (tier == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tier)
        }
        if (workoutTypeTag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // workoutTypeTag is a var, so Kotlin cannot smart-cast it after the null check, and !!
            // is needed to call it.
            workoutTypeTag!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        // thumb has no presence flag, so it must be non-null; parcelableCreator<ImageDetails>() reads it back.
        thumb.writeToParcel(parcel, flags)
        parcel.writeInt(intensity)
        parcel.writeInt(status)
        parcel.writeLong(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CourseEasyEasy> {
            override fun createFromParcel(parcel: Parcel): CourseEasyEasy {
                // Reads mirror writeToParcel. A flag of 0 skips the tier or tag value entirely,
                // keeping later reads aligned.
                return CourseEasyEasy(
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else WorkoutTypeTag.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcelableCreator<ImageDetails>().createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<CourseEasyEasy?> {
                return arrayOfNulls(size)
            }
        }
    }
}
