/*
 * Carries a course id, a list of start times and a course type, and writes them to a Parcel so the
 * object can move between Android components. Writing and reading must follow one order: id, list
 * size, each start time, then type.
 */
package com.ellarix.course.bean

import android.os.Parcel
import android.os.Parcelable

data class CourseSubscribeListBean(
    val courseId: Long,// 课程id
    val startDateList: List<Long>,  // 开始时间
    val type: Int // 课程类型
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(courseId)
        dest.writeInt(startDateList.size)
        startDateList.forEach {it->
            dest.writeLong(it)
        }
        dest.writeInt(type)
    }
    companion object CREATOR : Parcelable.Creator<CourseSubscribeListBean> {
        override fun createFromParcel(parcel: Parcel): CourseSubscribeListBean {
            val courseId = parcel.readLong()
            // The size written first says how many longs follow, so a list of 2 reads two longs
            // before the type.
            val size = parcel.readInt()
            val startDateList = mutableListOf<Long>()
            for (i in 0 until size) {
                startDateList.add(parcel.readLong())
            }
            val type = parcel.readInt()
            return CourseSubscribeListBean(courseId, startDateList, type)
        }

        override fun newArray(size: Int): Array<CourseSubscribeListBean?> {
            return arrayOfNulls(size)
        }
    }
}
