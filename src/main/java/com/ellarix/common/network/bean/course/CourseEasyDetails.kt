/*
 * Holds a course summary and makes it Parcelable by hand. The summary has duration, id, optional
 * intensity, name, thumbnail, partakerNum, mode flags and a start/end time. writeToParcel emits
 * the fields in declaration order, and CREATOR.createFromParcel reads them back in exactly that
 * order. Adding, removing or reordering a field means changing both methods together.
 */
package com.ellarix.common.network.bean.course

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.ellarix.common.network.bean.ImageDetails

data class CourseEasyDetails(
    val duration: Long,
    val id: Long,
    val intensity: Int?,
    val name: String,
    val thumb: ImageDetails,
    val partakerNum: Long,
    var isRealScene: Boolean = false,
    var isChallenge: Boolean = false,
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    val isPrimary: Boolean = false
) : Parcelable {
    /**
     * Prints only the first six fields; the flags and times are left out.
     */
    override fun toString(): String {
        return "CourseDetails(duration=$duration, id=$id, intensity=$intensity, name='$name',  thumb=$thumb, partakerNum=$partakerNum)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(duration)
        parcel.writeLong(id)
        // A presence flag precedes the optional intensity value
        if (intensity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(intensity)
        }
        parcel.writeString(name)
        // thumb has no presence flag, so it must be non-null; parcelableCreator<ImageDetails>() reads it back
        // in place.
        thumb.writeToParcel(parcel, flags)
        parcel.writeLong(partakerNum)
        // Booleans go out as ints, 1 for true and 0 for false. The reader treats any nonzero value
        // as true.
        parcel.writeInt(if (isRealScene) 1 else 0)
        parcel.writeInt(if (isChallenge) 1 else 0)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeInt(if (isPrimary) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseEasyDetails> = object : Parcelable.Creator<CourseEasyDetails> {
            // Arguments are evaluated in order, each consuming the next value from the parcel. For
            // intensity, a flag of 0 (null) consumes nothing more, while 1 followed by 3 yields
            // intensity 3.
            override fun createFromParcel(parcel: Parcel): CourseEasyDetails {
                return CourseEasyDetails(
                    parcel.readLong(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcelableCreator<ImageDetails>().createFromParcel(parcel),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CourseEasyDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
