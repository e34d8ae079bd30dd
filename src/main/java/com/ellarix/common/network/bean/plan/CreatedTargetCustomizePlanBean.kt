/*
 * Holds the values for creating a custom-goal plan and moves them through an Android Parcel.
 * writeToParcel writes seven values in a fixed order, and CREATOR reads them back in that same
 * order.
 */
package com.ellarix.common.network.bean.plan

import android.os.Parcel
import android.os.Parcelable

/**
 *自定义目标创建计划
 */
class CreatedTargetCustomizePlanBean(
    /**
     * 计划名称
     */
    public var name: String,
    /**
     * 课程重复周数
     */
    public var repeatOfWeeks: Int,
    /**
     *  开始日期
     */
    public var startDate: Long,
    /**
     * 强度
     */
    public var intensity: Int,
    /**
     * 是否替补
     */
    public var substitute: Boolean,
    /**
     * 目标类型 默认1
     */
    public var goalType: Int = 1,
    /**
     * 目标值
     */
    public var goalValue: Long,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(repeatOfWeeks)
        dest.writeLong(startDate)
        dest.writeInt(intensity)
        // substitute is stored as the int 1 or 0, and reading treats any non-zero int as true.
        dest.writeInt(if (substitute) 1 else 0)
        dest.writeInt(goalType)
        dest.writeLong(goalValue)
    }

    companion object CREATOR : Parcelable.Creator<CreatedTargetCustomizePlanBean> {
        override fun createFromParcel(parcel: Parcel): CreatedTargetCustomizePlanBean {
            // The arguments are positional and must match the write order. A null name in the
            // parcel makes the !! throw. goalType's default of 1 never applies here because the
            // read value is always passed.
            return CreatedTargetCustomizePlanBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CreatedTargetCustomizePlanBean?> {
            return arrayOfNulls(size)
        }
    }
}
