/*
 * Holds a set of filter values and sends them through a Parcel: training types, intensity, a time
 * range, a distance and distance range, a page type and a dialog flag. Every constructor argument
 * has a default, so an instance can be created empty and filled field by field. Each nullable Int
 * is written as 0 when null, or as 1 followed by the value. Lists are written as a count or string
 * list before their items, and the Boolean is written as 1 or 0. CREATOR reads these in the same
 * order, so both sides must change together.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class RealSceneScreeningCallbackBean(
    var trainingType: String? = null,           // 训练类型
    var trainingTypes: ArrayList<String> = arrayListOf(), // 训练类型
    var intensityType: Int? = null,
    var intensityTypes: ArrayList<Int> = arrayListOf(),   // 运动强度 多选
    var minTime: Int? = null,                   // 训练时间 左
    var maxTime: Int? = null,                   // 训练时间 右
    var distance: Int? = null,                  //运动距离
    var minDistance: Int? = null,               //运动距离 min
    var maxDistance: Int? = null,               //运动距离 max
    var pageType: Int = 1,                      //页面类型
    var isShowDialog: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RealSceneScreeningCallbackBean> =
            object : Parcelable.Creator<RealSceneScreeningCallbackBean> {
                override fun createFromParcel(parcel: Parcel): RealSceneScreeningCallbackBean {
                    // Each nullable Int is read as a flag and then a value. For example, a stored
                    // 7 appears as 1, 7, while null appears as a single 0 and no value slot is
                    // read.
                    return RealSceneScreeningCallbackBean(
                        parcel.readString(),
                        parcel.createStringArrayList() as ArrayList<String>,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        mutableListOf<Int>().apply {
                            // The first int is the count, so intensityTypes [2, 4] arrives as 2,
                            // 2, 4.
                            val size = parcel.readInt()
                            for (i in 0 until size) {
                                add(parcel.readInt())
                            }
                        } as ArrayList<Int>,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<RealSceneScreeningCallbackBean?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Prints only trainingType, intensityType, minTime, maxTime and distance; the lists, the
     * distance range, pageType and isShowDialog are left out.
     */
    override fun toString(): String {
        return "RealSceneScreeningCallbackBean(trainingType=$trainingType, intensityType=$intensityType, minTime=$minTime,  maxTime=$maxTime, distance=$distance)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(trainingType)
        dest.writeStringList(trainingTypes)
        if (intensityType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // This branch runs only after a null check, but a mutable property cannot be smart
            // cast, so the ?: 0 supplies the Int that writeInt needs.
            dest.writeInt(intensityType ?: 0)
        }
        dest.writeInt(intensityTypes.size)
        for (i in intensityTypes) {
            dest.writeInt(i)
        }
        if (minTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minTime ?: 0)
        }
        if (maxTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxTime ?: 0)
        }

        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(distance ?: 0)
        }

        if (minDistance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minDistance ?: 0)
        }
        if (maxDistance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxDistance ?: 0)
        }
        // pageType has no null flag because it is a non-null Int with a default of 1.
        dest.writeInt(pageType)
        // The reader turns any nonzero int into true; this side writes only 1 or 0.
        dest.writeInt(if (isShowDialog) 1 else 0)

    }
}
