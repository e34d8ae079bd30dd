/*
 * Wraps one optional speed value and parcels it as a 0/1 flag followed by the Double when it is
 * present, the layout Programs relies on when it writes its list of these.
 */
package com.ellarix.common.db

import android.os.Parcel
import android.os.Parcelable

data class SpeedLvlRangeInputs(
		val speed: Double?
) : Parcelable {
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readDouble()
	) {}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A null speed writes just 0, so the reader skips readDouble; a speed of 12.5 writes 1 and
		// then 12.5.
		if (speed == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(speed)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SpeedLvlRangeInputs> {
			override fun createFromParcel(parcel: Parcel): SpeedLvlRangeInputs {
				return SpeedLvlRangeInputs(parcel)
			}

			override fun newArray(size: Int): Array<SpeedLvlRangeInputs?> {
				return arrayOfNulls(size)
			}
		}
	}
}
