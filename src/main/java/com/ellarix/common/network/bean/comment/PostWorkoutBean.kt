/*
 * Lets a workout summary with up to four optional nested beans travel in an Android Parcel.
 * writeToParcel emits five numeric fields, then for each nullable bean an int flag and, if the
 * bean is present, that bean's fields; the parcel constructor reads the same sequence, delegating
 * to each type's createFromParcel when the flag is nonzero.
 */
package com.ellarix.common.network.bean.comment

import android.os.Parcel
import android.os.Parcelable

data class PostWorkoutBean(
    val id:Long,
    val duration:Long,
    val distance:Double,
    val mode:Int,
    val calorie:Double,
    val challenge: PostChallengeBean?,
    val equip: PostEquipBean?,
    val course: PostChallengeBean?,
    val freeModeResource: PostFreeModeBean?
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) {null} else PostChallengeBean.createFromParcel(parcel),
        if (parcel.readInt() == 0) {null} else PostEquipBean.createFromParcel(parcel),
        if (parcel.readInt() == 0) {null} else PostChallengeBean.createFromParcel(parcel),
        if (parcel.readInt() == 0) {null} else PostFreeModeBean.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(duration)
        parcel.writeDouble(distance)
        parcel.writeInt(mode)
        parcel.writeDouble(calorie)
        // Example: a null challenge and a present equip write 0, then 1 plus equip's fields, which
        // are read back as null then an equip.
        if (challenge == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            challenge.writeToParcel(parcel, flags)
        }
        if (equip == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            equip.writeToParcel(parcel, flags)
        }
        if (course == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            course.writeToParcel(parcel, flags)
        }
        if (freeModeResource == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            freeModeResource.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostWorkoutBean> {
        override fun createFromParcel(parcel: Parcel): PostWorkoutBean {
            return PostWorkoutBean(parcel)
        }

        override fun newArray(size: Int): Array<PostWorkoutBean?> {
            return arrayOfNulls(size)
        }
    }
}
