/*
 * Holds a completed count, a point value, a total and a list of point tasks, and carries them
 * through a Parcel. writeToParcel writes the three numbers, then the task count, then each task,
 * and createFromParcel reads them back in that same order. Any change to one side must be made to
 * the other.
 */
package com.ellarix.home.bean

import android.os.Parcel
import android.os.Parcelable

import com.ellarix.common.bean.point.PointTask

data class TodayTaskCardBean(var complete:Long, var point:Int, var total:Long, var tasks:ArrayList<PointTask>): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TodayTaskCardBean> = Creator()
    }

    class Creator : Parcelable.Creator<TodayTaskCardBean> {
        // Null entries read from the parcel are kept in the list as they are
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TodayTaskCardBean {
            val complete = parcel.readLong()
            val point = parcel.readInt()
            val total = parcel.readLong()
            // This count tells how many task entries follow. For example, a bean with 3 tasks
            // reads 3 here and then 3 parcelables.
            val taskSize = parcel.readInt()
            val tasks = ArrayList<PointTask?>(taskSize)
            for (i in 0 until taskSize) {
                val task = parcel.readParcelable<PointTask>(TodayTaskCardBean::class.java.classLoader)
                tasks.add(task)
            }
            return TodayTaskCardBean(complete, point, total, tasks as ArrayList<PointTask>)
        }

        override fun newArray(size: Int): Array<TodayTaskCardBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(complete)
        dest.writeInt(point)
        dest.writeLong(total)
        // The size goes first so the reader knows how many tasks to read before it stops.
        dest.writeInt(tasks.size)
        tasks.forEach {
            dest.writeParcelable(it, flags)
        }
    }
}
