/*
 * Parcelable command record with an action code (101 start, 102 score report, 103 end), a course
 * ID, a scene (3 or 4), optional scores and an optional activity ID. writeToParcel and Creator
 * must handle the fields in the same order, and each nullable number is preceded by an int flag: 0
 * for null, 1 for present.
 */
package com.ellarix.common.socket.bean

import android.os.Parcel
import android.os.Parcelable

data class CmdBean(
    val cmd: Long, //动作状态
    val courseId: Long, //课次id
    val scene: Int, //场景，3跟练，4跑马灯
    val score: Double? = null, //类型[101:null, 102:当前分数, 103:最终分数]
    var preScore: Double? = null,
    var initialScore: Double? = null,  //初始分数
    var activityId: Long? = null, //活动ID
    val requestId: String,//请求ID

) : Parcelable {
    class Creator : Parcelable.Creator<CmdBean> {
        override fun createFromParcel(parcel: Parcel): CmdBean {
            // Reads in writeToParcel's order, so a null score uses up only its 0 flag and the next
            // readInt is preScore's flag. A null requestId in the parcel makes the !! throw.
            return CmdBean(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CmdBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CmdBean> = Creator()

        // 动作开始（101）
        const val CMD_INITIATE_MOVEMENT = 101L

        // 分数上报（102）
        const val CMD_REPORT_SPORTS_DATA = 102L

        // 动作结束（103）
        const val CMD_END_MOVEMENT = 103L

        const val SCENE_COURSE = 3
        const val SCENE_KINOMAP = 4


    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(cmd)
        dest.writeLong(courseId)
        dest.writeInt(scene)
        // Writes flag 1 and then the value, so any field added or reordered here needs the same
        // change in Creator.
        if (score == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(score)
        }
        if (preScore == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(preScore!!)
        }
        if (initialScore == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(initialScore!!)
        }
        if (activityId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(activityId!!)
        }
        dest.writeString(requestId)
    }
}
