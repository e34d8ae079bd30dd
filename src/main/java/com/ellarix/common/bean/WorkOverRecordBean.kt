/*
 * Moves a record of one activity session (timings, distance, heart rate, pace, calories and
 * optional metadata, course, challenge and tag) between Android components through a Parcel.
 * writeToParcel writes the fields in a fixed numbered order, and Creator.createFromParcel reads
 * them back in exactly that order. Each nullable nested object is preceded by an int flag, where 0
 * means absent and 1 means its data follows. Adding, removing or reordering a field means changing
 * both methods the same way, or every later read lands on the wrong bytes.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.Metadata
import com.ellarix.common.network.bean.course.CourseEasyDetails

data class WorkOverRecordBean(

    val id: Long,

    val duration: Long,

    val type: Int,

    val mode: Int,

    val distance: Double,

    val scene: Int,

    val step: Int,

    val speed: Double,

    val avgBpm: Double,

    val maxBpm: Double,

    val avgPace: Double,

    val maxIncline: Int,

    val startDate: Long,

    val endDate: Long,
    val kcal: Double,
    val sportMetadata: List<Metadata>?,
    var course: CourseEasyDetails?,
    val challenge: ChallengeBean?,
    var exerciseIcon: String?,
    var exerciseTitle: String?,
    var routeShareType: Int,
    val outdoorTypeTag: OutdoorTypeTagBean? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkOverRecordBean> = Creator()
    }

    class Creator : Parcelable.Creator<WorkOverRecordBean> {
        /**
         * Reads the values positionally in the same order writeToParcel writes them, so the
         * numbered comments on both sides must match.
         */
        override fun createFromParcel(parcel: Parcel) =
            WorkOverRecordBean(
                parcel.readLong(), // 0- id
                parcel.readLong(), // 1- duration
                parcel.readInt(), // 2- type
                parcel.readInt(), // 3- mode
                parcel.readDouble(), // 4- distance
                parcel.readInt(), // 5- scene
                parcel.readInt(), // 6- step
                parcel.readDouble(), // 7- speed
                parcel.readDouble(), // 8- avgBpm
                parcel.readDouble(), // 9- maxBpm
                parcel.readDouble(), // 10- avgPace
                parcel.readInt(), // 11- maxIncline
                parcel.readLong(), // 12- startDate
                parcel.readLong(), // 13- endDate
                parcel.readDouble(), // 14- kcal
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size is read only after a nonzero flag. For example, the stream 1, 2,
                    // m1, m2 yields a two-element list, while 1, 0 yields an empty list, which
                    // differs from the null produced by a flag of 0.
                    val metadataSize = parcel.readInt()
                    ArrayList<Metadata>(metadataSize).apply {
                        repeat(metadataSize) {
                            // Each Metadata reads its own bytes, so its layout must match what
                            // Metadata.writeToParcel wrote in the loop below.
                            add(Metadata.CREATOR.createFromParcel(parcel)) // 15- sportMetadata
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CourseEasyDetails.CREATOR.createFromParcel(parcel) // 16- course
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ChallengeBean.CREATOR.createFromParcel(parcel) // 17- challenge
                },
                parcel.readString(), // 18- exerciseIcon
                parcel.readString(), // 19- exerciseTitle
                parcel.readInt(), // 20- routeShareType
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The Kotlin default of null helps only direct constructor callers; the parcel
                    // always carries a flag for this field.
                    OutdoorTypeTagBean.CREATOR.createFromParcel(parcel) // 21- outdoorTypeTag
                },

            )

        /**
         * Parcelable arrays are created with nulls and filled later by the framework.
         */
        override fun newArray(size: Int): Array<WorkOverRecordBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id) // 0- id
            writeLong(duration) // 1- duration
            writeInt(type) // 2- type
            writeInt(mode) // 3- mode
            writeDouble(distance) // 4- distance
            writeInt(scene) // 5- scene
            writeInt(step) // 6- step
            writeDouble(speed) // 7- speed
            writeDouble(avgBpm) // 8- avgBpm
            writeDouble(maxBpm) // 9- maxBpm
            writeDouble(avgPace) // 10- avgPace
            writeInt(maxIncline) // 11- maxIncline
            writeLong(startDate) // 12- startDate
            writeLong(endDate) // 13- endDate
            writeDouble(kcal) // 14- kcal
            // 15- sportMetadata
            if (sportMetadata == null) {
                // With flag 0, no size or elements follow, and the reader returns null right after
                // the flag.
                writeInt(0)
            } else {
                writeInt(1)
                // The count goes before the elements so the reader knows how many Metadata objects
                // to read.
                writeInt(sportMetadata.size) // 15- sportMetadata_size

                sportMetadata.forEach {
                    it.writeToParcel(dest, flags)
                }
            }

            if (course == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Because course is a var, Kotlin cannot smart-cast it after the null check, so a
                // safe call is used here.
                course?.writeToParcel(this, flags) // 16- course
            }

            if (challenge == null) {
                writeInt(0)
            } else {
                writeInt(1)
                challenge.writeToParcel(this, flags) // 17- challenge
            }
            // writeString accepts null and readString returns it, so these nullable strings need
            // no separate presence flag.
            writeString(exerciseIcon) // 18- exerciseIcon
            writeString(exerciseTitle) // 19- exerciseTitle
            writeInt(routeShareType) // 20- routeShareType
            if (outdoorTypeTag == null) {
                writeInt(0)
            } else {
                writeInt(1)
                outdoorTypeTag.writeToParcel(dest, flags) // 21- outdoorTypeTag
            }
        }
    }
}
