/*
 * Holds a device's meta values (three text fields, unit, calories, formula, model, wheel diameter
 * and scene) and parcels them. writeToParcel and CREATOR.createFromParcel must agree on the field
 * order. unit is the only field written with a 1/0 presence flag. model goes through
 * writeString/readString, so a null model survives the round trip.
 */
package com.ellarix.bluetooth.bean

import android.os.Parcel
import android.os.Parcelable

data class BackstageMeta(
    var faqs: String,
    var feature: String,
    var proManual: String,
    var unit:Int?,
    var calories: Double = 15.0,
    var formula: Int = 1,
    var model: String? = "",
    val wheelDia: Double = 90.0,
    val scene: Int = 1,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BackstageMeta> {
            override fun createFromParcel(parcel: Parcel): BackstageMeta {
                return BackstageMeta(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readInt())
            }

            override fun newArray(size: Int): Array<BackstageMeta?> {
                return arrayOfNulls(size)
            }
        }

        fun getDefaultMeta(): BackstageMeta {
            // The arguments are positional. unit is 2 here, which the constructor cannot supply
            // because unit has no default. The remaining numbers repeat the constructor defaults:
            // calories 15.0, formula 1, wheelDia 90.0, scene 1.
            return BackstageMeta("", "", "",2,15.0,1,"",90.0,1)
        }

    }

    override fun toString(): String {
        // Only the three text fields are printed; the numeric fields and model are left out.
        return "Meta(faqs='$faqs', feature='$feature', proManual='$proManual')"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(faqs)
            writeString(feature)
            writeString(proManual)
            unit?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeDouble(calories)
            writeInt(formula)
            writeString(model)
            writeDouble(wheelDia)
            writeInt(scene)
        }
    }

}
