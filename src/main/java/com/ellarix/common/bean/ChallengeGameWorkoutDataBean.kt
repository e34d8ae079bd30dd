/*
 * Carries a distance and a speed through a Parcel as two doubles. The Creator reads them back in
 * write order, distance first.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class ChallengeGameWorkoutDataBean(
    var distance:Double,
    var speed:Double,
) : Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(distance)
        dest.writeDouble(speed)
    }

    class Creator : Parcelable.Creator<ChallengeGameWorkoutDataBean> {
        override fun createFromParcel(`in`: Parcel): ChallengeGameWorkoutDataBean {
            // Both values are doubles, so swapping the read order would not fail. It would just
            // quietly exchange distance and speed.
            return ChallengeGameWorkoutDataBean(`in`.readDouble(), `in`.readDouble())
        }

        override fun newArray(size: Int): Array<ChallengeGameWorkoutDataBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeGameWorkoutDataBean> = Creator()
    }
}
