/*
 * Holds profile fields (avatar, nickname, gender code, birthday) and address with latitude and
 * longitude strings, and moves them through an Android Parcel. All properties are var, so holders
 * can change values in place before the object is written.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class PersonalInfoBean(
    var avatar: String = "",
    var nickname: String = "",
    var gender: Int,
    var birthday: String = "",
    var country: String,
    var city: String,
    var lat: String,
    var lng: String,
    var province: String,
    var street: String
) : Parcelable {
    /**
     * The layout is two strings, one int, then seven strings; createFromParcel reads in exactly
     * this order, so moving or adding a field here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeInt(gender)
        parcel.writeString(birthday)
        parcel.writeString(country)
        parcel.writeString(city)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(province)
        parcel.writeString(street)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalInfoBean> {
        override fun createFromParcel(parcel: Parcel): PersonalInfoBean {
            // Arguments are positional, so the single readInt must stay third to land in gender; a
            // null string in the parcel makes its !! throw.
            return PersonalInfoBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PersonalInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
