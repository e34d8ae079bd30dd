/*
 * Makes a week number and an optional list of day numbers transferable through an Android Parcel.
 * writeToParcel writes a sequence of ints, and the nested Creator reads the same sequence back in
 * the same order, so the two methods must always change together. The companion CREATOR field is
 * what the Android framework looks up when it rebuilds an instance from a parcel.
 */
package com.ellarix.course.bean.workoutplan

import android.os.Parcel
import android.os.Parcelable

data class TrainingProgramWeek(
    var week: Int? = null,
    var days: ArrayList<Int>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.week == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.week!!)
        }
        if (this.days == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val list = this.days!!
            // The item count comes before the items. For example, week 3 with days [1, 5] writes
            // the ints 1, 3, 1, 2, 1, 5.
            dest.writeInt(list.size)
            val iterator: Iterator<*> = list.iterator()
            while (iterator.hasNext()) {
                dest.writeInt((iterator.next() as Number).toInt())
            }
        }
    }

    class Creator : Parcelable.Creator<TrainingProgramWeek> {
        override fun createFromParcel(source: Parcel): TrainingProgramWeek {
            // Kotlin evaluates constructor arguments left to right, so the week flag and week
            // value are read before the days flag, matching the write order.
            return TrainingProgramWeek(
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else {
                    val count = source.readInt()
                    val list = ArrayList<Int>(count)
                    for (i in 0 until count) {
                        list.add(source.readInt())
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<TrainingProgramWeek?> {
            return arrayOfNulls<TrainingProgramWeek?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingProgramWeek> = Creator()
    }
}
