/*
 * Holds one calorie or activity record bound for Google Fit and parcels it field by field;
 * writeType travels as its enum name, and reading must follow the exact write order of the seven
 * fields.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.enum_.GoogleFitWriteType

data class GoogleFitMotionData(
    /**获取数据的指定类型 本次不取的卡路里，就赋值 TYPE_NOT_HAVE*/
    var writeType: GoogleFitWriteType = GoogleFitWriteType.TYPE_NOT_HAVE,
    /**卡路里 单位 kcal*/
    var calorieDelta: Float = 0f,
    /**开始的时间戳，必须是当天的 0 时 0 分 0 秒，写入 GoogleFit 以毫秒为单位*/
    var startTime: Long = 0,
    /**当前时间的时间戳，会根据当前的时间生成，本地时间，写入 GoogleFit 以毫秒为单位*/
    var endTime: Long = 0,
    /**运动的名称*/
    var activityName: String = "",
    /**运动的 Type: 参考 ActivitiesTypes 类*/
    var activityType: String = "",
    /**活动的描述*/
    var activityDescription: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum goes by name rather than ordinal, so the valueOf call on the reading side
        // throws IllegalArgumentException if no constant has that name.
        parcel.writeString(writeType.name)
        parcel.writeFloat(calorieDelta)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeString(activityName)
        parcel.writeString(activityType)
        parcel.writeString(activityDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the write type, calories and both timestamps are printed; activity name, type and
     * description are left out.
     */
    override fun toString(): String {
        return """GoogleFitMotionData
            |写入类型  = $writeType
            |卡路里   = $calorieDelta
            |开始时间 = $startTime
            |结束时间 = $endTime
            |)""".trimMargin()
    }

    companion object CREATOR : Parcelable.Creator<GoogleFitMotionData> {
        override fun createFromParcel(parcel: Parcel): GoogleFitMotionData {
            // The !! reads rely on each string having been written non-null, which holds because
            // every written property is a non-null String.
            return GoogleFitMotionData(
                GoogleFitWriteType.valueOf(parcel.readString()!!),
                parcel.readFloat(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GoogleFitMotionData?> {
            return arrayOfNulls(size)
        }
    }
}
