/*
 * Wraps a serializable list of course channels, empty by default.
 */
package com.ellarix.common.network.bean.pay

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.ImageDetails

/**
 * Holds one purchasable combo and copies it to and from a Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must use the same field order and the same encoding, so any field that
 * is added, removed or reordered has to change in both. comboId is nullable and carries a presence
 * flag, while image is nested inline through its own creator.
 */
data class Combo(
    val outComboId: String,
    var comboId:Int?,
    val cycle: Int,
    val desc: String,
    val image: ImageDetails,
    val price: Int,
    val status: Int,
    val title: String,
    val trialPeriod: Int,
    val unit: String,
    val actualPrice: Int,
    val discount:Int,
    var googlePrice: String = "",
    var priceAmountMicros:Long  = 0
):Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Combo> = object : Parcelable.Creator<Combo> {
            override fun createFromParcel(parcel: Parcel): Combo = Combo(
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt(),
                parcel.readString()!!,
                parcelableCreator<ImageDetails>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong()
            )

            override fun newArray(size: Int): Array<Combo?> = arrayOfNulls(size)
        }
    }

    /**
     * Leaves out googlePrice and priceAmountMicros, so two combos that differ only in those fields
     * print the same, though the generated equals still tells them apart.
     */
    override fun toString(): String {
        return "Combo(outComboId=$outComboId, comboId=$comboId, cycle=$cycle, desc='$desc', image=$image, price=$price, status=$status, title='$title', trialPeriod=$trialPeriod, unit='$unit', actualPrice=$actualPrice, discount=$discount)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(outComboId)
        // presence flag (0 = null), followed by the value when present
        val id = comboId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeInt(cycle)
        parcel.writeString(desc)
        // Written inline with no null marker, so the reader calls parcelableCreator<ImageDetails>() at this
        // same position.
        image.writeToParcel(parcel, flags)
        parcel.writeInt(price)
        parcel.writeInt(status)
        parcel.writeString(title)
        parcel.writeInt(trialPeriod)
        parcel.writeString(unit)
        parcel.writeInt(actualPrice)
        parcel.writeInt(discount)
        // googlePrice and priceAmountMicros go last and are read back as written rather than reset
        // to their defaults.
        parcel.writeString(googlePrice)
        parcel.writeLong(priceAmountMicros)
    }
}
