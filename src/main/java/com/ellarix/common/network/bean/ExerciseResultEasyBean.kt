/*
 * Carries one exercise session's figures, equipment tags, step list and optional third-party
 * activity across Android Parcels. writeToParcel writes fields in constructor order, and
 * createFromParcel reads them back in exactly that order. Any added, removed or reordered field
 * must change both sides together. A nullable value is sent as an int flag, and the value follows
 * only when that flag is 1.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.home.CourseChannelBean

data class ExerciseResultEasyBean(
    var startDate: Int, var endDate: Int, val kcal: Double,
    var id: Long = 0L, var userId: Long = 0L,
    val equipTags: List<CourseChannelBean>? = null,
    val maxBpm: Double?, val avgBpm: Double?, val avgPace: Double?, var courseId: Long?,
    val distance: Double?, val duration: Int?, val maxIncline: Double?, val step: Int?, val speed: Double?,
    val metadata: String?, val steps: List<Step>?, val activity3rd: Activity3rd? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ExerciseResultEasyBean> {
        override fun createFromParcel(parcel: Parcel): ExerciseResultEasyBean {
            // Arguments are read by position, so each read must match the type and slot of its
            // write in writeToParcel; one mismatch shifts every later read.
            return ExerciseResultEasyBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else ArrayList<CourseChannelBean>().apply {
                    // This runs only after a non-zero flag, so a count of 0 gives an empty list
                    // rather than null.
                    repeat(parcel.readInt()) {
                        add(parcel.readSerializable() as CourseChannelBean)
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<Step>().apply {
                    repeat(parcel.readInt()) {
                        // Each Step reads its own fields from the shared parcel, so it must
                        // consume exactly what its writeToParcel wrote, or every later field here
                        // is misread, including the activity3rd flag.
                        add(Step.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else Activity3rd.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ExerciseResultEasyBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For example, maxBpm = 150.0 with avgBpm = null writes 1, 150.0, then 0 for those two fields;
     * the reader takes no double after that 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(startDate)
        dest.writeInt(endDate)
        dest.writeDouble(kcal)
        dest.writeLong(id)
        dest.writeLong(userId)

        // Null and empty stay distinct: null writes only 0, while an empty list writes 1 and then
        // a count of 0.
        if (equipTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(equipTags.size)
            equipTags.forEach {
                dest.writeSerializable(it)
            }
        }

        if (maxBpm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(maxBpm)
        }

        if (avgBpm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(avgBpm)
        }

        if (avgPace == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(avgPace)
        }

        if (courseId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // courseId is a mutable property, so Kotlin cannot smart-cast it after the null check,
            // and !! unwraps it.
            dest.writeLong(courseId!!)
        }

        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(distance)
        }

        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(duration)
        }

        if (maxIncline == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(maxIncline)
        }

        if (step == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(step)
        }

        if (speed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(speed)
        }

        // writeString accepts null and readString returns it, so metadata needs no flag of its
        // own.
        dest.writeString(metadata)
        if (steps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(steps.size)
            steps.forEach { it.writeToParcel(dest, flags) }
        }

        if (activity3rd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Its fields follow the flag directly, which is where Activity3rd.createFromParcel
            // starts reading.
            activity3rd.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "ExerciseResultBean(maxBpm=$maxBpm, avgBpm=$avgBpm, avgPace=$avgPace, " +
                "courseId=$courseId, distance=$distance, duration=$duration, startDate=$startDate, " +
                "endDate=$endDate, kcal=$kcal, maxIncline=$maxIncline, step=$step, " +
                "speed=$speed, metadata=$metadata, steps=$steps, id=$id, userId=$userId)"
    }
}
