/*
 * Carries fifteen display fields and makes them Parcelable by hand. writeToParcel writes every
 * field in declaration order, and CREATOR reads them back in that same order, so a change to one
 * side must be matched on the other. The optional link is preceded by an int presence flag, and
 * its own bytes come from LinkBean's writer and creator.
 */
package com.ellarix.common.bean.live

import android.os.Parcel
import android.os.Parcelable

data class LiveThumbBean(
        val bgColor: String,
        val cardPic: String,
        val coverPic: String,
        val dailyTenPic: String,
        val expandPic: String,
        val height: Int,
        val large: String,
        val link: LinkBean?,
        val listPic: String,
        val origin: String,
        val ratio: Double,
        val small: String,
        val textColor: String,
        val tvPic: String,
        val width: String
) :Parcelable {
    /**
     * Returns 0, so no special contents such as file descriptors are flagged for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, type: Int) {
        parcel.writeString(bgColor)
        parcel.writeString(cardPic)
        parcel.writeString(coverPic)
        parcel.writeString(dailyTenPic)
        parcel.writeString(expandPic)
        parcel.writeInt(height)
        parcel.writeString(large)
        // presence flag precedes the optional link
        if (link==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The link's fields go inline into the same parcel, so only LinkBean.CREATOR can read
            // them back, at this exact position.
            link.writeToParcel(parcel,type)
        }
        parcel.writeString(listPic)
        parcel.writeString(origin)
        parcel.writeDouble(ratio)
        parcel.writeString(small)
        parcel.writeString(textColor)
        parcel.writeString(tvPic)
        parcel.writeString(width)
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveThumbBean> {

            // Each string read uses !!, so a null string at any of these positions throws
            // NullPointerException here instead of building a partial bean.
            override fun createFromParcel(source: Parcel): LiveThumbBean = LiveThumbBean(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    if (source.readInt()==0) null else LinkBean.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readString()!!,
                    source.readDouble(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
            )

            // The slots start as null so that Parcel can fill them after creating the array.
            override fun newArray(size: Int): Array<LiveThumbBean?> = arrayOfNulls(size)

        }
    }



}
