/*
 * Holds an on/off switch and an optional list of Programs and flattens both into an Android
 * Parcel, handing each list item to the parcel code in Programs. The write and read sides must
 * agree on one layout: the switch as an Int, then a presence flag, then the item count and the
 * items.
 */
package com.ellarix.common.db

import android.os.Parcel
import android.os.Parcelable

data class ProgramMode(
        val modeSwitch: Boolean,
        val programs: List<Programs>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else ArrayList<Programs>().apply {
                repeat(parcel.readInt()) {
                    add(Programs.CREATOR.createFromParcel(parcel))
                }
            }) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an Int, and any nonzero value reads back as true.
        parcel.writeInt(if (modeSwitch) 1 else 0)
        if (programs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(programs.size)
            programs.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProgramMode> {
            override fun createFromParcel(parcel: Parcel): ProgramMode {
                return ProgramMode(parcel)
            }

            override fun newArray(size: Int): Array<ProgramMode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
