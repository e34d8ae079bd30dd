/*
 * Describes one activity entry: course name, date text, icon, grade and challenge data, plus an
 * optional calendar parent id, activity type, rank and duration. It is parcelled field by field.
 * Booleans are written as 1 or 0, and each nullable field is preceded by a 1 or 0 flag that tells
 * CREATOR whether a value follows. isCompleteGame uses activityType and activityRank to decide
 * whether the entry counts as a completed game.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 通用活动数据
 * @param courseName 课程名称
 * @param time 课程时间（多语言时间格式），只有年月日
 * @param icon 课程图片
 * @param grade 课程评分
 * @param isShowGrade 课程是否展示评分
 * @param showMetricCopywriting 是否展示满分文案
 * @param isChallenge 是否为挑战
 * @param challengeScore 挑战分数
 * @param parentId 日历的数据父级id
 * @param activityType 活动类型
 * @param activityRank 活动排行
 * @param duration 活动数据
 */
data class HeanData(
    val courseName: String,
    val time: String,
    val icon: String,
    val grade: Int, // 0-5分
    val isShowGrade: Boolean,
    val showMetricCopywriting: Boolean,
    val isChallenge: Boolean,
    val challengeScore: Int,
    val parentId: Long? = null,
    var activityType: Int? = null,
    val activityRank: Int? = null,
    val duration: Long? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HeanData> {
            override fun createFromParcel(parcel: Parcel): HeanData =
                HeanData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                )

            override fun newArray(size: Int): Array<HeanData?> = arrayOfNulls(size)
        }
    }

    /**
     * True only when activityType is 40 and activityRank is set. For example, type 40 with rank 3
     * gives true, while type 40 with a null rank gives false.
     */
    fun isCompleteGame(): Boolean = activityType != null && activityType == 40 && activityRank != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseName)
        parcel.writeString(time)
        parcel.writeString(icon)
        parcel.writeInt(grade)
        parcel.writeInt(if (isShowGrade) 1 else 0)
        parcel.writeInt(if (showMetricCopywriting) 1 else 0)
        parcel.writeInt(if (isChallenge) 1 else 0)
        parcel.writeInt(challengeScore)
        if (parentId != null){
            parcel.writeInt(1)
            parcel.writeLong(parentId)
        } else {
            parcel.writeInt(0)
        }
        if (activityType != null){
            parcel.writeInt(1)
            // activityType is a var, so the null check does not smart-cast it and !! is needed
            // here. The other nullable fields are vals and are cast without it.
            parcel.writeInt(activityType!!)
        } else {
            parcel.writeInt(0)
        }
        if (activityRank != null){
            parcel.writeInt(1)
            parcel.writeInt(activityRank)
        } else {
            parcel.writeInt(0)
        }
        if (duration != null){
            parcel.writeInt(1)
            parcel.writeLong(duration)
        } else {
            parcel.writeInt(0)
        }
    }
}
