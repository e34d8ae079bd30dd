/*
 * Holds the values for creating a training-program plan and moves them through a Parcel.
 * writeToParcel and CREATOR must keep the same five-field order, or values land in the wrong
 * fields.
 */
package com.ellarix.common.network.bean.plan

import android.os.Parcel
import android.os.Parcelable

/**
 *训练项目
 */
class CreatedTrainingProgramPlanBean(
    /**
     * 名称
     */
    public var name: String,
    /**
     * 课程包id
     */
    public var coursePackageId: Long,
    /**
     *  开始日期
     */
    public var startDate: Long,
    /**
     * 是否替补
     */
    public var substitute: Boolean,
    /**
     * 提醒时间
     */
    public var reminderTime: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeLong(coursePackageId)
        dest.writeLong(startDate)
        // substitute is written as 1 or 0 and read back as true for any non-zero int.
        dest.writeInt(if (substitute) 1 else 0)
        dest.writeInt(reminderTime)
    }

    companion object CREATOR : Parcelable.Creator<CreatedTrainingProgramPlanBean> {
        override fun createFromParcel(parcel: Parcel): CreatedTrainingProgramPlanBean {
            // readString()!! throws if name came through the parcel as null.
            return CreatedTrainingProgramPlanBean(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CreatedTrainingProgramPlanBean?> {
            return arrayOfNulls(size)
        }
    }
}
