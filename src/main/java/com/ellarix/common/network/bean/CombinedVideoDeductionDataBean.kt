/*
 * Holds ten integer workout readings (speed, time, diatiance, incline, heart, calorie, steps,
 * resistance, frequency, watt) and carries them across Android Parcels. refreshData overwrites all
 * ten fields in place, and getTotalDataLastCourse hands out a separate copy, so later refreshes
 * don't change a copy already taken. writeToParcel and CREATOR.createFromParcel must use the same
 * field order, because a Parcel stores only the raw ints with no names.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class CombinedVideoDeductionDataBean(
    var speedValue: Int = 0,
    var timeValue: Int = 0,
    var diatianceValue: Int = 0,
    var inclineValue: Int = 0,
    var heartValue: Int = 0,
    var calorieValue: Int = 0,
    var stepsValue: Int = 0,
    var resistanceValue: Int = 0,
    var frequencyValue: Int = 0,
    var wattValue: Int = 0,
) : Parcelable {
    /**
     * Replaces every reading at once with no checks or clamping, so negative or zero values are
     * stored as given. Parameters follow the same order as the constructor, which makes mixing up
     * two adjacent Ints an easy mistake.
     */
    fun refreshData(
        speed: Int,
        time: Int,
        diatiance: Int,
        incline: Int,
        heart: Int,
        calorie: Int,
        steps: Int,
        resistance: Int,
        frequency: Int,
        watt: Int,
    ) {
        this.speedValue = speed
        this.timeValue = time
        this.diatianceValue = diatiance
        this.inclineValue = incline
        this.heartValue = heart
        this.calorieValue = calorie
        this.stepsValue = steps
        this.resistanceValue = resistance
        this.frequencyValue = frequency
        this.wattValue = watt
    }

    /**
     * Builds a new instance and copies each field into it, so the result is a detached snapshot.
     * Calling refreshData on this object afterwards leaves the returned bean unchanged.
     */
    fun getTotalDataLastCourse(): CombinedVideoDeductionDataBean {
        val combinedVideoDeductionDataBean = CombinedVideoDeductionDataBean()
        combinedVideoDeductionDataBean.speedValue = speedValue
        combinedVideoDeductionDataBean.timeValue = timeValue
        combinedVideoDeductionDataBean.diatianceValue = diatianceValue
        combinedVideoDeductionDataBean.inclineValue = inclineValue
        combinedVideoDeductionDataBean.heartValue = heartValue
        combinedVideoDeductionDataBean.calorieValue = calorieValue
        combinedVideoDeductionDataBean.stepsValue = stepsValue
        combinedVideoDeductionDataBean.resistanceValue = resistanceValue
        combinedVideoDeductionDataBean.frequencyValue = frequencyValue
        combinedVideoDeductionDataBean.wattValue = wattValue
        return combinedVideoDeductionDataBean

    }

    override fun describeContents() = 0

    /**
     * Writes exactly ten ints in constructor order. createFromParcel reads them back by position,
     * so adding, removing or reordering a field here needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(speedValue)
        dest.writeInt(timeValue)
        dest.writeInt(diatianceValue)
        dest.writeInt(inclineValue)
        dest.writeInt(heartValue)
        dest.writeInt(calorieValue)
        dest.writeInt(stepsValue)
        dest.writeInt(resistanceValue)
        dest.writeInt(frequencyValue)
        dest.writeInt(wattValue)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CombinedVideoDeductionDataBean> {
            // The positional constructor call consumes the ten ints in the order writeToParcel
            // wrote them, from speedValue through wattValue.
            override fun createFromParcel(parcel: Parcel) = CombinedVideoDeductionDataBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
            override fun newArray(size: Int)= arrayOfNulls<CombinedVideoDeductionDataBean?>(size)
        }
    }
}
