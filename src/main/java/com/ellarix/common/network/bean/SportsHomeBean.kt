/*
 * Packs a sports home page payload into a Parcel and back: banners, a course, four filter lists of
 * CourseChannelBean and a time range list. Every list is written as a count followed by its items.
 * Banners and the course use their own Parcelable code, while the filter and time range items go
 * through Java serialization. The Parcel constructor reads in exactly the order writeToParcel
 * writes, so a new field must be added at the same position on both sides.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.home.CourseChannelBean
import com.ellarix.common.network.bean.home.TimeRangeBean

data class SportsHomeBean(
    val banner: List<BannerDataBean>,
    val course: Course,

    var classType: MutableList<CourseChannelBean> = mutableListOf(),
    var equip: MutableList<CourseChannelBean> = mutableListOf(),
    var intensity: MutableList<CourseChannelBean> = mutableListOf(),
    var targetArea: MutableList<CourseChannelBean> = mutableListOf(),

    var timeRange: MutableList<TimeRangeBean> = mutableListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        run {
            // Unlike Song's tag list, there is no null marker here. A count of 0 simply yields an
            // empty list.
            val size = parcel.readInt()
            val list = ArrayList<BannerDataBean>(size)
            repeat(size) {
                list.add(BannerDataBean.CREATOR.createFromParcel(parcel))
            }
            list
        },
        Course.CREATOR.createFromParcel(parcel),
        run {
            val size = parcel.readInt()
            val list = mutableListOf<CourseChannelBean>()
            repeat(size) {
                // The cast assumes the object stored at this position is a CourseChannelBean,
                // since readSerializable returns whatever was written there.
                val item = parcel.readSerializable() as CourseChannelBean
                list.add(item)
            }
            list
        },
        run {
            val size = parcel.readInt()
            val list = mutableListOf<CourseChannelBean>()
            repeat(size) {
                val item = parcel.readSerializable() as CourseChannelBean
                list.add(item)
            }
            list
        },
        run {
            val size = parcel.readInt()
            val list = mutableListOf<CourseChannelBean>()
            repeat(size) {
                val item = parcel.readSerializable() as CourseChannelBean
                list.add(item)
            }
            list
        },
        run {
            val size = parcel.readInt()
            val list = mutableListOf<CourseChannelBean>()
            repeat(size) {
                val item = parcel.readSerializable() as CourseChannelBean
                list.add(item)
            }
            list
        },
        run {
            val size = parcel.readInt()
            val list = mutableListOf<TimeRangeBean>()
            repeat(size) {
                val item = parcel.readSerializable() as TimeRangeBean
                list.add(item)
            }
            list
        }
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Sizes come before items so the reader knows how many entries to pull. For two banners,
        // the stream starts with 2.
        parcel.writeInt(banner.size)
        banner.forEach {
            it.writeToParcel(parcel, flags)
        }
        course.writeToParcel(parcel, flags)

        // classType, equip, intensity and targetArea must stay in this order to match the four
        // read blocks in the constructor.
        parcel.writeInt(classType.size)
        classType.forEach {
            parcel.writeSerializable(it)
        }
        parcel.writeInt(equip.size)
        equip.forEach {
            parcel.writeSerializable(it)
        }
        parcel.writeInt(intensity.size)
        intensity.forEach {
            parcel.writeSerializable(it)
        }
        parcel.writeInt(targetArea.size)
        targetArea.forEach {
            parcel.writeSerializable(it)
        }

        parcel.writeInt(timeRange.size)
        timeRange.forEach {
            parcel.writeSerializable(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SportsHomeBean> {
        override fun createFromParcel(parcel: Parcel): SportsHomeBean {
            return SportsHomeBean(parcel)
        }

        override fun newArray(size: Int): Array<SportsHomeBean?> {
            return arrayOfNulls(size)
        }
    }

}
