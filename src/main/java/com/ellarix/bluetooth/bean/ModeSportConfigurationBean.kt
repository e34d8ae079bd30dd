/*
 * Carries the settings for a sports program mode and passes them between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field order. Enums
 * travel as their names, the other fields as ints, and the optional ProgramModeData follows a 0/1
 * presence flag with its fields written into the same parcel. Segment index, position, target
 * value and exercise time default to -1.
 */
package com.ellarix.bluetooth.bean

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.bluetooth.enuma.sunny.SportsProgramModeType
import com.ellarix.bluetooth.enuma.sunny.SunnyProcedureModeType

data class ModeSportConfigurationBean(
    /**
     * 程序类型
     */
    var mode: SportsProgramModeType,
    /**
     * 段数
     */
    var paragraph: Int = 0,

    /**
     * 程序模式曲线数据
     */
    var programModeData: ProgramModeData? = null,

    /**
     * 是否继续运动
     */
    var whetherContinueMovement: Boolean = false,

    /**
     * 设备对应的程序模式
     */
    var sunnyProcedureModeType: SunnyProcedureModeType = SunnyProcedureModeType.NONE,


    /**
     * 当前为第几段
     */

    var paragraphIndex: Int = -1,

    /**
     * 当前运动段的位置
     */
    var currentSegmentPosition: Int = -1,

    /**
     * 目标值
     */
    var targetValue: Int = -1,       //设置运动目标值

    /**
     * 设置运动时间
     */
    var setupExerciseTime: Int = -1,

    ) : Parcelable {

    override fun toString(): String {
        return "ModeSportConfigurationBean(mode=$mode, " +
                "paragraph=$paragraph," +
                " programModeData=$programModeData, " +
                "whetherContinueMovement=$whetherContinueMovement," +
                " sunnyProcedureModeType=$sunnyProcedureModeType," +
                " paragraphIndex=$paragraphIndex, " +
                "currentSegmentPosition=$currentSegmentPosition," +
                " targetValue=$targetValue, " +
                "setupExerciseTime=$setupExerciseTime)"
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name and read back with valueOf, so renaming or removing a
        // constant makes a parcel written earlier throw IllegalArgumentException when it is read.
        dest.writeString(mode.name)
        dest.writeInt(paragraph)
        // This presence flag is read first by createFromParcel: 0 yields null, and 1 means
        // ProgramModeData fields follow.
        if (programModeData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object is written inline, with no class name, so the reader must call
            // ProgramModeData.createFromParcel directly at this same position.
            programModeData!!.writeToParcel(dest, flags)
        }
        // A Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (whetherContinueMovement) 1 else 0)
        dest.writeString(sunnyProcedureModeType.name)
        dest.writeInt(paragraphIndex)
        dest.writeInt(currentSegmentPosition)
        dest.writeInt(targetValue)
        dest.writeInt(setupExerciseTime)
    }

    companion object CREATOR : Parcelable.Creator<ModeSportConfigurationBean> {
        override fun createFromParcel(parcel: Parcel): ModeSportConfigurationBean {
            // readString()!! throws if this slot holds null, but writeToParcel always writes a
            // non-null enum name here.
            val mode = SportsProgramModeType.valueOf(parcel.readString()!!)
            val paragraph = parcel.readInt()
            val programModeData =
                if (parcel.readInt() == 0) null else ProgramModeData.createFromParcel(parcel)
            val whetherContinueMovement = parcel.readInt() != 0
            val sunnyProcedureModeType = SunnyProcedureModeType.valueOf(parcel.readString()!!)
            val paragraphIndex = parcel.readInt()
            val currentSegmentPosition = parcel.readInt()
            val targetValue = parcel.readInt()
            val setupExerciseTime = parcel.readInt()
            // Positional arguments follow the constructor order, which is also the order the
            // fields were read.
            return ModeSportConfigurationBean(
                mode, paragraph, programModeData, whetherContinueMovement, sunnyProcedureModeType,
                paragraphIndex, currentSegmentPosition, targetValue, setupExerciseTime
            )

        }

        override fun newArray(size: Int): Array<ModeSportConfigurationBean?> {
            return arrayOfNulls(size)
        }
    }
}
