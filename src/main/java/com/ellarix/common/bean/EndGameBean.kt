/*
 * Carries end-of-test results between Android components as a Parcelable. writeToParcel writes the
 * rank, the duration, the done flag as 0 or 1, the list size, and then each list value.
 * Creator.createFromParcel reads them in exactly that order, so any field change must be made on
 * both sides.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 体质测试结束页结束数据
 * **/
data class EndGameBean (
    var activityRank: Int,      //国家排名
    var duration: Double,      //耗时(s)
    var isDone: Boolean,          //完成状态
    var speedometer: List<Double>       //百分比
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "EndGameBean(\nactivityRank=$activityRank,\nduration='$duration',\nisDone=$isDone,\nspeedometer=$speedometer)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EndGameBean> = Creator()
    }

    class Creator : Parcelable.Creator<EndGameBean> {
        override fun createFromParcel(parcel: Parcel): EndGameBean =
            parcel.let {
                EndGameBean(
                    activityRank = it.readInt(),
                    duration = it.readDouble(),
                    isDone = 0 != it.readInt(),
                    speedometer = ArrayList<Double>().also { sd ->
                        repeat(it.readInt()) {
                            sd.add(parcel.readDouble())
                        }
                    }
                )
            }

        override fun newArray(size: Int): Array<EndGameBean?> = arrayOfNulls(size)

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(this.activityRank)
        dest.writeDouble(this.duration)
        // The flag is stored as an Int; the reader treats any non-zero value as true.
        dest.writeInt(if (this.isDone) 1 else 0)
        dest.writeInt(this.speedometer.size)
        speedometer.forEach {
            dest.writeDouble(it)
        }
    }

}
