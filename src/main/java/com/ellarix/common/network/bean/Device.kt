/*
 * Carries one device record across Android Parcel boundaries by writing and reading its fields by
 * hand in a fixed order. Nested objects (control, meta, tag, thumb and each viewable entry) write
 * themselves into the same parcel, and Creator reads them back through their own creators. The
 * write order here and the read order in createFromParcel must therefore stay identical.
 */
package com.ellarix.common.network.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Only id and bluetooth have no default, so callers must pass both, even if as null.
 */
data class Device(
    val id: Long?,
    val bluetooth: Int?,
    val control: DeviceControl? = null,
    val meta: Meta? = null,
    val model: String? = null,
    val name: String? = null,
    val tag: DeviceTag? = null,
    val thumb: ImageDetails? = null,
    val viewable: List<DeviceViewable>? = null,
) : Parcelable {
    override fun toString(): String {
        return "DeviceBean(id=$id, control=$control, meta=$meta, model=$model, name=$name, tag=$tag, thumb=$thumb, viewable=$viewable)"
    }

    /**
     * Each nullable non-string field is preceded by an int flag, 0 for null and 1 for present; for
     * example id=null, bluetooth=3 writes 0, then 1, then 3.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (bluetooth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bluetooth)
        }
        if (control == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            control.writeToParcel(parcel, flags)
        }
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
        // Strings take no flag because writeString records null itself and readString returns it.
        parcel.writeString(model)
        parcel.writeString(name)
        if (tag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tag.writeToParcel(parcel, flags)
        }
        if (thumb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumb.writeToParcel(parcel, flags)
        }
        // A null list writes only 0, while an empty list writes 1 and then a size of 0, so the two
        // stay distinct after reading.
        if (viewable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewable.size)
            viewable.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            // Kotlin evaluates these arguments left to right, so each flag is read just before its
            // value, matching writeToParcel step by step.
            return Device(
                if (
                    parcel.readInt() == 0
                ) null else
                    parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else DeviceControl.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DeviceTag.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<ImageDetails>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<DeviceViewable>(count).apply {
                        // Each element consumes exactly what its own writeToParcel produced, so
                        // the count read above tells how many to parse.
                        repeat(count) {
                            add(
                                DeviceViewable.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so Android's Parcel machinery can find the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Device> = Creator()
    }
}
