/*
 * Holds one plan's values and lets Android's Parcel mechanism flatten it and rebuild it, for
 * example to pass it between components. writeToParcel writes every field in declaration order.
 * The private Parcel constructor, reached through CREATOR, reads the fields back in that same
 * order. Nullable numbers and lists carry a leading presence int, while strings and non-null
 * primitives are written bare. Reads and writes must stay in lockstep: reordering, adding or
 * removing a field on only one side shifts every later read onto the wrong bytes.
 */
package com.ellarix.common.network.bean.plan

import android.os.Parcel
import android.os.Parcelable

data class Plan(
    val accomplishValue: Double?,
    val goalValue: Double?,
    val id: Long?,
    val length: Int?,
    val name: String?,
    val progress: Double?,
    val startDate: Int?,
    val endDate: Int?,
    val intensity: Int?,
    val type: Int?,
    val repeatOfWeeks: Int?,
    var tagIds: ArrayList<Int>?,
    val newFlag: Int,
    val currentWeekSeq: Int,
    val currentDaySeq: Int,
    val total: Double,
    val finished: Double,
    val workoutGoalType: String?,
    val perseveredDays: Int?,
    val calories: Double?,
    val imgUrl: String?,
    val caloriesCovert: Double?,
    val schedule: ArrayList<PlanDateBean>?,
    val status: Int
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Plan> {
            override fun createFromParcel(source: Parcel): Plan = Plan(source)
            override fun newArray(size: Int): Array<Plan?> = arrayOfNulls(size)
        }

    }
    /**
     * Mirrors writeToParcel step by step. A presence int of 0 yields null without consuming a
     * value, so a null accomplishValue takes 4 bytes and a present one takes 4 plus 8. Strings
     * need no flag because readString returns null for a null written by writeString.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else with (parcel) {
            // The element count sits between the presence flag and the elements themselves.
            val len = readInt()
            // The list is sized to len up front; add(it, ...) with it running 0 to len-1 simply
            // appends in the written order, so [3, 7] comes back as [3, 7].
            ArrayList<Int>(len).let{ list ->
                repeat(len){ list.add(it, readInt()) }
                list
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else with (parcel) {
            val len = readInt()
            ArrayList<PlanDateBean>(len).let{ list ->
                repeat(len){ list.add(it, PlanDateBean.CREATOR.createFromParcel(parcel)) }
                list
            }
        },
        parcel.readInt()
    )

    // Each nullable field is preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        when (accomplishValue) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                writeDouble(accomplishValue)
            }

        }
        when (goalValue) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                writeDouble(goalValue)
            }

        }
        when (id) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                writeLong(id)
            }

        }
        when (length) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                writeInt(length)
            }

        }
        // Strings go out without a presence flag, matching the bare readString calls in the
        // constructor.
        writeString(name)
        when (progress) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                writeDouble(progress)
            }

        }
        when (startDate) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                writeInt(startDate)
            }

        }
        when (endDate) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                writeInt(endDate)
            }

        }
        when (intensity) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                writeInt(intensity)
            }

        }
        when (type) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                writeInt(type)
            }

        }
        when (repeatOfWeeks) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                writeInt(repeatOfWeeks)
            }

        }
        // A present list is written as flag, count, then one int per element; for tagIds [3, 7]
        // that is 1, 2, 3, 7.
        when (tagIds) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                // The size becomes the count the reader uses to know how many ints follow.
                val len = tagIds?.size ?: writeInt(0)
                writeInt(len as Int)
                repeat(len as Int){
                    tagIds?.get(it)?.let { tagId -> writeInt(tagId) }
                }
            }

        }
        // Non-null primitives are written bare in the same order the constructor reads them.
        writeInt(newFlag)
        writeInt(currentWeekSeq)
        writeInt(currentDaySeq)
        writeDouble(total)
        writeDouble(finished)
        writeString(workoutGoalType)
        when (perseveredDays) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                writeInt(perseveredDays)
            }

        }
        when (calories) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                writeDouble(calories)
            }

        }
        writeString(imgUrl)
        when (caloriesCovert) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                writeDouble(caloriesCovert)
            }

        }
        // A present schedule is written as flag, count, then each PlanDateBean serialized by
        // itself with the same flags.
        when (schedule) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                val len = schedule?.size ?: writeInt(0)
                writeInt(len as Int)
                repeat(len as Int){
                    schedule?.get(it)?.writeToParcel(dest, flags)
                }
            }

        }
        // status is the final value written and the final value read, so any new field must be
        // added at the same point on both sides.
        writeInt(status)
    }

    /**
     * Returning 0 declares that the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
