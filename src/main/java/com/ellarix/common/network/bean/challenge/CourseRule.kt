/*
 * Pairs a course kid with its weight rules and a workout count, serialized by hand. writeToParcel
 * emits kid, then the number of weights, then each Weights entry, then workoutNum.
 * createFromParcel reads the same sequence and delegates each element to Weights.CREATOR.
 */
package com.ellarix.common.network.bean.challenge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 视频规则
 */
@Keep
data class CourseRule(//课程
    val kid: Long,
    /**
     * 权重规则
     */
    val weights: List<Weights>,
    /**
     * 锻炼次数
     */
    var workoutNum: Int = 0,

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(kid)
        // Writing the size first lets the reader allocate and loop. For two weights the parcel
        // holds 2 followed by both entries.
        parcel.writeInt(weights.size)
        weights.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(workoutNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CourseRule(kid=$kid, weights=$weights, workoutNum=$workoutNum)"
    }

    companion object CREATOR : Parcelable.Creator<CourseRule> {
        override fun createFromParcel(parcel: Parcel): CourseRule {
            val kid = parcel.readLong()
             val size = parcel.readInt()
             val weights = ArrayList<Weights>(size)
            for (i in 0 until size){
                val weight = Weights.CREATOR.createFromParcel(parcel)
                weights.add(weight)
            }
            // The constructor default of 0 is bypassed here, because workoutNum always comes from
            // the parcel.
            val workoutNum = parcel.readInt()
            return CourseRule(kid, weights, workoutNum)
        }

        override fun newArray(size: Int): Array<CourseRule?> {
            return arrayOfNulls(size)
        }
    }

}
