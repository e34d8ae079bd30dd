/*
 * Product record that writes itself field by field into an Android Parcel and rebuilds itself
 * through CREATOR. The nullable image is written behind an int presence flag, and the reader
 * checks that flag before reading any image data. Write order and read order have to stay in step.
 */
package com.ellarix.common.network.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CommodityInfoBean(
    val commodityId: Int,
    val desc: String?,
    val image: ImageDetails?,
    val outCommodityId: String?,
    val price: Int,
    var status: Int,
    var title: String,
    var unit: String,
    val productId: Long,
    val category: Int,
    ) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(commodityId)
        dest.writeString(desc)
        // A 0 flag means no image follows. A 1 flag is followed by the image's own parcel data.
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        dest.writeString(outCommodityId)
        dest.writeInt(price)
        dest.writeInt(status)
        dest.writeString(title)
        dest.writeString(unit)
        dest.writeLong(productId)
        dest.writeInt(category)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommodityInfoBean> {
            override fun createFromParcel(parcel: Parcel) = CommodityInfoBean(
                parcel.readInt(),
                parcel.readString(),
                when {
                    // The flag is read first. Only when it is non-zero does the ImageDetails
                    // creator consume the image bytes, which keeps the fields after it aligned.
                    parcel.readInt() == 0 -> null
                    else -> parcelableCreator<ImageDetails>().createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<CommodityInfoBean?>(size)
        }
    }
}
