/*
 * Holds what an exercise preparation page needs, chosen by its entry category, and passes it
 * between Android components as a Parcelable. The parcel layout is positional: the category as its
 * enum name, the device model, then for each of six nested objects an int flag (0 absent, 1
 * present) followed by that object's own fields, and last the game URL. The Parcel constructor
 * reads in exactly this order, so writer and reader must change together.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.enumtype.PreparePageEntryCategoryType

data class ExercisePreparationBean(
    var preparePageEntryCategory: PreparePageEntryCategoryType,// 准备页面入口类型
    var deviceModel: String? = null,//设备类型

    var quickStart: QuickStart? = null,
    var courseDetails: CourseDetails? = null,

    var warmUpBean: WarmUpBean? = null,
    var pcWarmUpCoursDetails: CourseDetails? = null,
    var pcCoolDownCoursDetails: CourseDetails? = null,
    var equip: MyEquip? = null,
    var smallGameUrl: String? = null,
) : Parcelable {
    /**
     * Prints one field per line; pcWarmUpCoursDetails, pcCoolDownCoursDetails and equip are not
     * included.
     */
    override fun toString(): String {
        return "ExercisePreparationBean(\npreparePageEntryCategory=$preparePageEntryCategory, \ndeviceModel=$deviceModel, " +
                "\nquickStart=$quickStart\ncourseDetails=$courseDetails\n" +
                "warmUpBean=${warmUpBean}\n" +
                "smallGameUrl=${smallGameUrl}\n${")"}"
    }

    /**
     * A null category string fails the !! and an unknown name makes valueOf throw. Each nested
     * value reads its flag first, so a flag read out of step shifts every later field.
     */
    private constructor(parcel: Parcel) : this(
        PreparePageEntryCategoryType.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else QuickStart.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CourseDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WarmUpBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CourseDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CourseDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MyEquip.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    /**
     * For example, with only courseDetails set the stream is name, model, 0, 1, the course fields,
     * 0, 0, 0, 0, then the URL.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(preparePageEntryCategory.name)
        parcel.writeString(deviceModel)
        if (quickStart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            quickStart!!.writeToParcel(parcel, flags)
        }
        if (courseDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            courseDetails!!.writeToParcel(parcel, flags)
        }
        if (warmUpBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            warmUpBean!!.writeToParcel(parcel, flags)
        }
        if (pcWarmUpCoursDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pcWarmUpCoursDetails!!.writeToParcel(parcel, flags)
        }
        if (pcCoolDownCoursDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pcCoolDownCoursDetails!!.writeToParcel(parcel, flags)
        }
        if (equip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            equip!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(smallGameUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExercisePreparationBean> {
            override fun createFromParcel(parcel: Parcel): ExercisePreparationBean {
                return ExercisePreparationBean(parcel)
            }

            override fun newArray(size: Int): Array<ExercisePreparationBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
