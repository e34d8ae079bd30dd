/*
 * Holds one device record, with an optional nested BackstageMeta, and moves it through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order. The nullable tagId and meta are each preceded by an int flag: 1
 * when the value follows, 0 when it is null. Any added or reordered field must change both methods
 * together, or every later read is shifted.
 */
package com.ellarix.bluetooth.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 后台配置设备信息
 */
data class BackgroundConfigurationDeviceBean(
    var id: Long,
    var model: String? = null,
    var name: String? = null,
    var pictureUrl: String = "",
    var tagName: String? = null,
    var tagId: Int? = null,
    var maxAddress: String? = null,
    var meta: BackstageMeta? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BackgroundConfigurationDeviceBean> {
            override fun createFromParcel(parcel: Parcel): BackgroundConfigurationDeviceBean {
                return BackgroundConfigurationDeviceBean(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else BackstageMeta.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<BackgroundConfigurationDeviceBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "BackgroundConfigurationDeviceBean(\n" +
                "id=$id\n" +
                "model=$model\n" +
                "name=$name\n" +
                "pictureUrl='$pictureUrl'\n" +
                "tagName=${tagName}\n" +
                "tagId=$tagId\n" +
                "maxAddress=$maxAddress\n" +
                "meta=$meta)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(id)
            writeString(model)
            writeString(name)
            writeString(pictureUrl)
            writeString(tagName)
            tagId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(maxAddress)
            // The nested meta writes straight into dest after its flag, so its layout becomes part
            // of this class's parcel layout.
            meta?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
        }
    }
}
