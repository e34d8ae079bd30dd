/*
 * Describes one program: an optional level range, localized texts keyed by string, and optional
 * speed inputs, all written to an Android Parcel. Each nullable field is preceded by a 0/1 flag,
 * and the collections then add their size and entries; the Parcel constructor reads the same
 * sequence back.
 */
package com.ellarix.common.db

import android.os.Parcel
import android.os.Parcelable

data class Programs(
		val lvlRange: Int?,
		val i18n: MutableMap<String, Multilingual>?,
		val lvlRangeInputs: List<SpeedLvlRangeInputs>?
) : Parcelable {
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() != 0) parcel.readInt() else null,
			if (parcel.readInt() == 0) null else LinkedHashMap<String, Multilingual>().apply {
						 repeat(parcel.readInt()) {
							 put(parcel.readString()!!, Multilingual.CREATOR.createFromParcel(parcel))
						 }},
			if (parcel.readInt() == 0) null else ArrayList<SpeedLvlRangeInputs>().apply {
						 repeat(parcel.readInt()) {
							 this.add(SpeedLvlRangeInputs.CREATOR.createFromParcel(parcel))
						 }}) {}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (lvlRange == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(lvlRange)
		}
		if (i18n == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(i18n.size)
			// Each entry is written as its key string followed by the Multilingual fields; for
			// example, two languages write 1 and 2, then key, title and intro twice.
			i18n.forEach {
				parcel.writeString(it.key)
				it.value.writeToParcel(parcel, flags)
			}
		}
		if (lvlRangeInputs == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(lvlRangeInputs.size)
			lvlRangeInputs.iterator().forEach {
				it.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Programs> {
			override fun createFromParcel(parcel: Parcel): Programs {
				return Programs(parcel)
			}

			override fun newArray(size: Int): Array<Programs?> {
				return arrayOfNulls(size)
			}
		}
	}
}
