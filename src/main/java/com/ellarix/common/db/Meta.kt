/*
 * Holds a set of text metadata and numeric settings and flattens them into an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, with a
 * presence flag written before the nullable unit. The companion CREATOR rebuilds instances through
 * that constructor, and metaConversionBackstageMeta copies every field into a BackstageMeta.
 */
package com.ellarix.common.db

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.bluetooth.bean.BackstageMeta

data class Meta(
        val faqs: String,

        //地址
        val feature: String,

        //说明书
        val proManual: String,
        val unit: Int?,
        var calories: Double = 15.0,
        var formula: Int = 1,
        var model: String? = "",
        val wheelDia: Double = 90.0,
        val scene: Int = 1
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, and the first three reads use
     * !!, so a null string in the parcel throws instead of building a Meta.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(faqs)
        parcel.writeString(feature)
        parcel.writeString(proManual)
        // Writes a 0/1 flag before unit so the reader knows whether an Int follows: unit 2 writes
        // 1 then 2, while null writes only 0.
        if (unit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unit)
        }
        parcel.writeDouble(calories)
        parcel.writeInt(formula)
        parcel.writeString(model)
        parcel.writeDouble(wheelDia)
        parcel.writeInt(scene)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Meta(faqs='$faqs', feature='$feature', proManual='$proManual')"
    }


    /**
     * Passes all nine fields by position, so this argument order must match the BackstageMeta
     * constructor.
     */
    fun metaConversionBackstageMeta(): BackstageMeta {
        return BackstageMeta(faqs, feature, proManual, unit,
                calories, formula,
                model, wheelDia, scene)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta {
                return Meta(parcel)
            }

            override fun newArray(size: Int): Array<Meta?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Only the three strings and unit are given; the rest take the constructor defaults
         * (calories 15.0, formula 1, model "", wheelDia 90.0, scene 1).
         */
        fun getDefaultMeta() = Meta("", "", "", 2)
    }
}
