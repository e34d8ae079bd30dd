/*
 * Lets Step travel through a Parcel while carrying no data: writeToParcel writes nothing and
 * createFromParcel builds a fresh Step.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 运动记录里 steps 列表的一项（RequestExerciseBean / ExerciseResultBean / ExerciseResultEasyBean.steps）。
 * 应用内只做传递与 Parcel 读写，不读取其中的字段
 */
class Step : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Step> {
        override fun createFromParcel(parcel: Parcel): Step {
            // Reads nothing, matching the empty writeToParcel, so any field added later must be
            // written and read in the same order.
            return Step()
        }

        override fun newArray(size: Int): Array<Step?> {
            return arrayOfNulls(size)
        }
    }
}
