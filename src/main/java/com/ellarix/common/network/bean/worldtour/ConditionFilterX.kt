/*
 * Carries optional scene-type and intensity lists plus distance and time bounds across Android
 * Parcels. writeToParcel writes each field in declaration order behind a presence int, and CREATOR
 * reads them back in that same order. Adding, removing or reordering a field therefore means
 * changing both sides together.
 */
package com.ellarix.common.network.bean.worldtour

import android.os.Parcel
import android.os.Parcelable

data class ConditionFilterX(
    val sceneTypeList: List<SceneType>?,
    val intensityList: List<Intensity>?,
    val maxDistance: Int?,
    val maxTime: Int?,
    val minDistance: Int?,
    val minTime: Int?
): Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ConditionFilterX> = object : Parcelable.Creator<ConditionFilterX> {
            override fun createFromParcel(parcel: Parcel): ConditionFilterX {
                // Kotlin evaluates these arguments left to right, so each readInt takes a flag and
                // then its value in the order writeToParcel wrote them. For example, a null
                // maxTime takes up a single 0 and no value.
                return ConditionFilterX(
                    if (parcel.readInt() == 0) null else ArrayList<SceneType>().apply { repeat(parcel.readInt()){add(SceneType.CREATOR.createFromParcel(parcel))} },
                    if (parcel.readInt() == 0) null else ArrayList<Intensity>().apply { repeat(parcel.readInt()){add(Intensity.CREATOR.createFromParcel(parcel))} },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }
            override fun newArray(size: Int): Array<ConditionFilterX?> = arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
        if (sceneTypeList == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // createFromParcel repeats exactly this count of element reads. An empty list writes 1
            // then 0 and reads back as an empty list, not null.
            dest.writeInt(sceneTypeList.size)
            sceneTypeList.forEach {
                // Elements are written inline, so SceneType.CREATOR must read exactly what this
                // call writes or every later field shifts.
                it.writeToParcel(dest,flags)
            }
        }
        if (intensityList == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(intensityList.size)
            intensityList.forEach {
                it.writeToParcel(dest,flags)
            }
        }
        if (maxDistance == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(maxDistance)
        }
        if (maxTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(maxTime)
        }
        if (minDistance == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(minDistance)
        }
        if (minTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(minTime)
        }
    }
}
