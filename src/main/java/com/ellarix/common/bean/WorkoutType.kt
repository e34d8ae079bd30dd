package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 课程筛选中的运动类型标签（TagsDict.workoutType 的一项）
 * @param id 标签 id，作为筛选请求参数
 * @param name 显示名称
 * @param typeNameI18n 所属分类的名称，作为筛选分组标题
 */
data class WorkoutType(
    val id: Int = 0,
    val name: String = "",
    val typeNameI18n: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeString(typeNameI18n)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutType> = object : Parcelable.Creator<WorkoutType> {
            // Same order as writeToParcel; a missing string reads back as "".
            override fun createFromParcel(source: Parcel): WorkoutType = WorkoutType(
                source.readInt(),
                source.readString() ?: "",
                source.readString() ?: ""
            )

            override fun newArray(size: Int): Array<WorkoutType?> = arrayOfNulls(size)
        }
    }
}
