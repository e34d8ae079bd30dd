/*
 * Bundles a combo list with an intro list and parcels each one as a length-prefixed sequence.
 * writeToParcel writes each list's size and then its elements. createFromParcel reads each count
 * and repeats that many element reads, combos first and then intros.
 */
package com.ellarix.common.network.bean.pay

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CommodityComboListBean(
    val combos: List<Combo>,
    val intros: List<Intro>
):Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CommodityComboListBean> = object : Parcelable.Creator<CommodityComboListBean> {
            override fun createFromParcel(parcel: Parcel): CommodityComboListBean {
                val combos = mutableListOf<Combo>().apply {
                    // Combos are read through Combo.CREATOR and intros through parcelableCreator,
                    // matching how each type writes itself. A count of 0 gives an empty list.
                    repeat(parcel.readInt()) { add(Combo.CREATOR.createFromParcel(parcel)) }
                }
                val intros = mutableListOf<Intro>().apply {
                    repeat(parcel.readInt()) { add(parcelableCreator<Intro>().createFromParcel(parcel)) }
                }
                return CommodityComboListBean(combos, intros)
            }

            override fun newArray(size: Int): Array<CommodityComboListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(combos.size)
        combos.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(intros.size)
        intros.forEach { it.writeToParcel(parcel, flags) }
    }
}
