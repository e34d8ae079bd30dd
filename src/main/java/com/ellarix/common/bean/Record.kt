/*
 * Holds one record's energy, duration, intensity, names, links, thumbnail and optional purchase
 * and license data, and flattens it into a Parcel. writeToParcel emits the fields in declaration
 * order and puts a 0/1 flag before each nullable nested bean. CREATOR reads them back in the same
 * sequence, so any field that is added or reordered must be changed on both sides. toString leaves
 * out audioUrl, premium, commodityInfo and license.
 */
package com.ellarix.common.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.CommodityInfoBean
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.LicenseBean

data class Record(
    val burnKcal: Double,
    val description: String?,
    val duration: Long,
    val id: Long,
    val intensity: Int,
    val name: String,
    val hashId: String?,
    val mapUrl: String?,
    val thumb: ImageDetails,
    val audioUrl: String? = null,
    //付费类型 0 免费 1 vip 2 单独购买
    var premium: Int = 0,
    //付费的商品信息
    var commodityInfo: CommodityInfoBean? = null,
    //许可信息
    var license: LicenseBean? = null
) : Parcelable {

    override fun toString(): String {
        return "Record(burnKcal=$burnKcal, description=$description, duration=$duration, id=$id, intensity=$intensity, name='$name', hashId='$hashId', mapUrl='$mapUrl', thumb=$thumb)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(burnKcal)
        parcel.writeString(description)
        parcel.writeLong(duration)
        parcel.writeLong(id)
        parcel.writeInt(intensity)
        parcel.writeString(name)
        parcel.writeString(hashId)
        parcel.writeString(mapUrl)
        // thumb is written inline with no presence flag, and the reader always calls the
        // ImageDetails creator, so both sides expect a thumbnail at this position.
        thumb.writeToParcel(parcel, flags)
        parcel.writeString(audioUrl)
        parcel.writeInt(premium)
        // A 0 means nothing follows for this field; a 1 means the nested bean's own fields follow
        // right after it.
        if (commodityInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            commodityInfo!!.writeToParcel(parcel, flags)
        }
        if (license == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            license!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Record> =
            object : Parcelable.Creator<Record> {
                override fun createFromParcel(parcel: Parcel) =
                    Record(
                        parcel.readDouble(),
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcelableCreator<ImageDetails>().createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else CommodityInfoBean.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcelableCreator<LicenseBean>().createFromParcel(parcel)
                    )

                override fun newArray(size: Int): Array<Record?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
