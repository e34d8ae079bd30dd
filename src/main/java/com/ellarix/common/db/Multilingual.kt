/*
 * Carries an optional title and intro text pair and flattens it into an Android Parcel; Programs
 * stores one of these per string key in its i18n map.
 */
package com.ellarix.common.db

import android.os.Parcel
import android.os.Parcelable

data class Multilingual(
        val title: String?,
        val intro: String?

) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Either string may be null, and the Parcel constructor reads them back in this same order,
     * title first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(intro)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Multilingual> {
            override fun createFromParcel(parcel: Parcel): Multilingual {
                return Multilingual(parcel)
            }

            override fun newArray(size: Int): Array<Multilingual?> {
                return arrayOfNulls(size)
            }
        }
    }
}
