/*
 * Device type metadata made Parcelable by hand. writeToParcel writes the fields in declaration
 * order, with two special cases: the nullable unit gets a presence flag, and supportTypeIds gets
 * its length before its items. Creator.createFromParcel reads them back in that same order, so
 * adding or reordering a field means editing both methods in step. When the object is rebuilt from
 * a parcel, the constructor defaults such as calories 15.0 and wheelDia 90.0 are not used, because
 * every value comes from the parcel.
 */
package com.ellarix.common.network.bean.device

import android.os.Parcel
import android.os.Parcelable

/**
 * 设备类型数据
 */
data class MetaNew(
    val faqs: String,
    val feature: String,
    val proManual: String, //产品手册
    val unit: Int?, //设备单位
    var calories: Double = 15.0,
    var formula: Int = 1,
    var model: String = "",
    val wheelDia: Double = 90.0,
    val scene: Int = 1,
    var supportTypeIds: List<Int>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(faqs)
        dest.writeString(feature)
        dest.writeString(proManual)
        // Flag 0 means null and is followed by nothing. Flag 1 is followed by the unit value, so a
        // unit of 2 writes 1 then 2.
        if (unit == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(unit)
        }
        dest.writeDouble(calories)

        dest.writeInt(formula)
        dest.writeString(model)
        dest.writeDouble(wheelDia)
        dest.writeInt(scene)

        // The length is written first so the reader knows how many ints follow. For example, ids
        // [3, 5] write 2, 3, 5.
        dest.writeInt(supportTypeIds.size)
        supportTypeIds.forEach {
            dest.writeInt(it)
        }
    }

    class Creator : Parcelable.Creator<MetaNew> {

        override fun createFromParcel(parcel: Parcel): MetaNew {
            val faqs = parcel.readString()!!
            val feature = parcel.readString()!!
            val proManual = parcel.readString()!!
            // This mirrors the unit flag: the second int is read only when the flag is non-zero.
            val unit = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val calories = parcel.readDouble()
            val formula = parcel.readInt()
            val model = parcel.readString()!!
            val wheelDia = parcel.readDouble()
            val scene = parcel.readInt()

            // repeat reads exactly typeSize ints, so a size of 0 yields an empty list.
            val typeSize = parcel.readInt()
            val supportTypeIds = ArrayList<Int>(typeSize)
            repeat(typeSize) {
                supportTypeIds.add(parcel.readInt())
            }
            return MetaNew(
                faqs,
                feature,
                proManual,
                unit,
                calories,
                formula,
                model,
                wheelDia,
                scene,
                supportTypeIds
            )
        }

        override fun newArray(size: Int): Array<MetaNew?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaNew> = Creator()
    }

}
