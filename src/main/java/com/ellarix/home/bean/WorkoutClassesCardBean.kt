/*
 * Holds a list of course history entries and a list of favorite courses, and carries both through
 * a Parcel. writeToParcel writes each list as a count followed by its entries, history first.
 * createFromParcel reads them in the same order, so changing the order on one side breaks the
 * other.
 */
package com.ellarix.home.bean

import android.os.Parcel
import android.os.Parcelable

import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.FavoriteCourseDetails

data class WorkoutClassesCardBean(var history: List<CourseDetails> = ArrayList(),
                                  var favorite: List<FavoriteCourseDetails> = ArrayList()) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutClassesCardBean> = Creator()
    }

    class Creator : Parcelable.Creator<WorkoutClassesCardBean> {
        // Null entries read from the parcel are kept in the lists as they are
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): WorkoutClassesCardBean {
            var history = ArrayList<CourseDetails?>()
            // Each count tells how many entries the loop below reads. For example, with 2 history
            // and 1 favorite the parcel holds 2, h1, h2, 1, f1.
            val historySize = parcel.readInt()
            for (i in 0 until historySize) {
                val record = parcel.readParcelable<CourseDetails>(WorkoutClassesCardBean::class.java.classLoader)
                history.add(record)
            }

            var favorite = ArrayList<FavoriteCourseDetails?>()
            // The favorite count is read right after the last history entry. It is only in the
            // right place if the history loop read exactly historySize entries.
            val favoriteSize = parcel.readInt()
            for (i in 0 until favoriteSize) {
                val record = parcel.readParcelable<FavoriteCourseDetails>(WorkoutClassesCardBean::class.java.classLoader)
                favorite.add(record)
            }

            return WorkoutClassesCardBean(
                history = history as List<CourseDetails>,
                favorite = favorite as List<FavoriteCourseDetails>
            )
        }

        override fun newArray(size: Int): Array<WorkoutClassesCardBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A return of 0 marks that no special objects, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(history.size)
        history.forEach {
            dest.writeParcelable(it, flags)
        }
        // The favorite count comes after the history entries, matching the order createFromParcel
        // expects.
        dest.writeInt(favorite.size)
        favorite.forEach {
            dest.writeParcelable(it, flags)
        }
    }
}
