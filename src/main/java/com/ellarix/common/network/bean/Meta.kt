/*
 * Holds a device's settings, defaults and calorie parameters, and copies them through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * Each nullable number is stored as a presence flag (0 for null, 1 for present) followed by the
 * value when present. Strings are written and read directly, with no flag.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @des  数据 > 元数据
 */
//feature 是否支持实时功率 组别功能
//proManual 上位机设置引导协议类型
//unit 距离单位
//calories 完成一个步频/一圈所需卡路里
//formula 结算模式 计算卡路里的公式
//model 设备型号, 测试数据显示
//wheelDia 轮径
//scene 当前设备适用场景编号
data class Meta(
    val faqs: String?,
    val feature: String?,
    val proManual: String?,
    val unit: Int?,
    var calories: Double? = 15.0,
    var formula: Int? = 1,
    var model: String? = "",
    val wheelDia: Double? = 90.0,
    val scene: Int? = 1,
) : Parcelable {
    /**
     * Only faqs, feature and proManual are printed, so two Meta objects that differ in other
     * fields can print the same text.
     */
    override fun toString(): String {
        return "Meta(faqs='$faqs', feature='$feature', proManual='$proManual')"
    }

    companion object {
        fun getDefaultMeta(): Meta {
            // This matches the constructor defaults, except that unit is set to 2 and the three
            // leading strings are empty rather than null.
            return Meta("", "", "", 2, 15.0, 1, "", 90.0, 1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Meta> = object : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta {
                // This mirrors writeToParcel field by field. For example, unit = 3 is written as 1
                // then 3, so the flag here is non-zero and 3 is read back. A unit of null is
                // written as a single 0, so no value follows it.
                return Meta(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<Meta?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(faqs)
            writeString(feature)
            writeString(proManual)

            if (unit == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(unit)
            }

            if (calories == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // calories is a var, so Kotlin cannot smart-cast it after the null check and needs
                // the !!; the same applies to formula.
                dest.writeDouble(calories!!)
            }
            if (formula == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(formula!!)
            }
            writeString(model)

            if (wheelDia == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // wheelDia is a val, so the null check smart-casts it without !!.
                dest.writeDouble(wheelDia)
            }

            if (scene == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(scene)
            }
        }
    }

}
