/*
 * Holds one page of courses with paging data, a thumbnail and a total, and parcels it by hand.
 * writeToParcel and the nested Creator must walk the same sequence: a course count, each course,
 * then the other fields in constructor order.
 */
package com.ellarix.common.bean.popurlist

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ImageDetails

data class PopurListDetailsBean(
    var courses: List<CourseDetails>,
    val desc: String,
    var id: Long,
    val last:Boolean,
    val name: String,
    val page: Long,
    val pageSize: Int,
    val thumb: ImageDetails,
    val total: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PopurListDetailsBean> = Creator()
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The count prefix tells createFromParcel how many courses to read: two courses give
            // 2, then two course records.
            writeInt(courses.size)
            courses.forEach {
                it.writeToParcel(dest,flags)
            }
            writeString(desc)
            writeLong(id)
            // The Boolean is stored as an int; the reader treats 0 as false and any other value as
            // true.
            writeInt(if(last) 1 else 0)
            writeString(name)
            writeLong(page)
            writeInt(pageSize)
            thumb.writeToParcel(dest,flags)
            writeLong(total)
        }
    }

    class Creator : Parcelable.Creator<PopurListDetailsBean> {
        override fun createFromParcel(parcel: Parcel): PopurListDetailsBean {

            val size = parcel.readInt()
            val list = ArrayList<CourseDetails>(size)
            (0 until size).forEach { _ -> list.add(CourseDetails.CREATOR.createFromParcel(parcel))}
            // The thumbnail is rebuilt through the ImageDetails creator found by
            // parcelableCreator, in the slot where writeToParcel wrote it.
            return PopurListDetailsBean(list,parcel.readString()!!,parcel.readLong(),if(parcel.readInt()==0) false else true, parcel.readString()!!,
                parcel.readLong(),parcel.readInt(), parcelableCreator<ImageDetails>().createFromParcel(parcel),parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PopurListDetailsBean?> {
            return arrayOfNulls(size)
        }

    }

}
