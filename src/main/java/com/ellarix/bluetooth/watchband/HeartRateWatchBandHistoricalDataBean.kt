/*
 * Holds one watch band history reading (a heart rate value or a fifteen-minute step count, with
 * its time strings) and moves it between components as a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order: category name, timeStamps, createTime,
 * heartRateNum, steps, spendTime. The category travels as its enum name and is rebuilt with
 * valueOf, so a name unknown to HeartRateWatchBandHistoryType throws when read. toString chooses
 * which fields to print from the category.
 */
package com.ellarix.bluetooth.watchband

import android.os.Parcel
import android.os.Parcelable

data class HeartRateWatchBandHistoricalDataBean(
    var category:HeartRateWatchBandHistoryType = HeartRateWatchBandHistoryType.None,//类别
    var timeStamps:String = "",//时间戳
    var createTime:String = "",//创建时间
    var heartRateNum:Int = 0,//心率
    var steps:Int = 0,//步数
    var spendTime:String = ""//花费时间
) : Parcelable {

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        // HeartRate prints only the two time fields and the heart rate. FifteenMinSteps prints
        // steps and spendTime instead of the heart rate. Any other category, None included, prints
        // both numbers and leaves out whichever strings are empty.
        if (category == HeartRateWatchBandHistoryType.HeartRate) {
            stringBuilder.append("创建时间 = $createTime\n")
            stringBuilder.append("时间戳 = $timeStamps\n")
            stringBuilder.append("心率 = $heartRateNum")
        } else if (category == HeartRateWatchBandHistoryType.FifteenMinSteps) {
            stringBuilder.append("创建时间 = $createTime\n")
            stringBuilder.append("时间戳  = $timeStamps\n")
            stringBuilder.append("步数   = $steps\n")
            stringBuilder.append("花费时间 = $spendTime\n")
        } else {
            stringBuilder.append(if (createTime.isEmpty()) "" else "创建时间 = $createTime\n")
            stringBuilder.append(if (timeStamps.isEmpty()) "" else "时间戳 = $timeStamps\n")
            stringBuilder.append("心率 = $heartRateNum\n")
            stringBuilder.append("步数 = $steps\n")
            stringBuilder.append(if (spendTime.isEmpty()) "" else "spendTime = $spendTime\n")
        }
        return stringBuilder.toString()
    }


    companion object CREATOR :
        Parcelable.Creator<HeartRateWatchBandHistoricalDataBean> {
        override fun createFromParcel(parcel: Parcel): HeartRateWatchBandHistoricalDataBean {
            // Arguments are read in exactly the order writeToParcel writes them. A null string in
            // the parcel makes !! throw NullPointerException rather than yield an empty field.
            return HeartRateWatchBandHistoricalDataBean(
                HeartRateWatchBandHistoryType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HeartRateWatchBandHistoricalDataBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Changing this order, or adding a field, requires the same change in createFromParcel, or
        // every later field is read from the wrong slot.
        parcel.writeString(category.name)
        parcel.writeString(timeStamps)
        parcel.writeString(createTime)
        parcel.writeInt(heartRateNum)
        parcel.writeInt(steps)
        parcel.writeString(spendTime)
    }
}
