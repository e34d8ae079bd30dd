/*
 * Holds one program-mode curve: index, type, segment index, a list of Short segment values and a
 * title. It parcels itself inline inside ModeSportConfigurationBean. Fields are written and read
 * in one fixed order, with the list stored as its size followed by one int per element.
 */
package com.ellarix.bluetooth.bean

import android.os.Parcel
import android.os.Parcelable

data class ProgramModeData(
    /**
     * 曲线的索引
     */
    var modeIndex: String = "",
    /**
     * 曲线的类型
     */
    var modeType: String = "",
    /**
     * 当前为第几段
     */
    var paragraphIndex: Int = 0,
    /**
     * 段落数据
     */
    var data: ArrayList<Short> = ArrayList(),

    /**
     * 标题
     */
    var title:String  = ""
): Parcelable {
    /**
     * The title is not included in this string.
     */
    override fun toString(): String {
        return "ProgramModeData(modeIndex='$modeIndex', modeType='$modeType', paragraphIndex=$paragraphIndex, data=$data)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(modeIndex)
        dest.writeString(modeType)
        dest.writeInt(paragraphIndex)
        dest.writeInt(data.size)
        for (number in data) {
            // Each Short is widened to int, and the reader narrows it back with toShort, so -5
            // reads back as -5.
            dest.writeInt(number.toInt())
        }
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<ProgramModeData> {
        override fun createFromParcel(parcel: Parcel): ProgramModeData {
            val modeIndex = parcel.readString()!!
            val modeType = parcel.readString()!!
            val paragraphIndex = parcel.readInt()
            val dataSize = parcel.readInt()
            // Capacity is preset to the stored count, and a count of 0 reads back as an empty
            // list.
            val data = ArrayList<Short>(dataSize)
            for (i in 0 until dataSize) {
                data.add(parcel.readInt().toShort())
            }
            val title = parcel.readString()!!
            return ProgramModeData(modeIndex, modeType, paragraphIndex, data,title)
        }

        override fun newArray(size: Int): Array<ProgramModeData?> {
            return arrayOfNulls(size)
        }
    }
}
