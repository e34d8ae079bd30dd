/*
 * Carries a challenge's score, maximum and minimum score, rank, type and an Activity through a
 * Parcel. writeToParcel writes three doubles and two ints, then has the Activity append its own
 * fields. The Creator reads the values in that same order and rebuilds the Activity last.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.challenge.Activity

data class ChallengeBean(
    val score:Double,
    val maxScore:Double,
    val minScore:Double,
    val activityRank:Int,
    val activityType: Int,
    val activity: Activity
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(score)
        dest.writeDouble(maxScore)
        dest.writeDouble(minScore)
        dest.writeInt(activityRank)
        dest.writeInt(activityType)
        // The Activity is written inline with no class name ahead of it. The reader must therefore
        // call Activity.CREATOR directly at exactly this position, after the five primitive
        // values.
        activity.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<ChallengeBean> {
        override fun createFromParcel(`in`: Parcel): ChallengeBean {
            return ChallengeBean(
                `in`.readDouble(),
                `in`.readDouble(),
                `in`.readDouble(),
                `in`.readInt(),
                `in`.readInt(),
                Activity.CREATOR.createFromParcel(`in`),
            )
        }

        override fun newArray(size: Int): Array<ChallengeBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeBean> = Creator()
    }
}
