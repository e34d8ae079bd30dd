/*
 * Holds a user's profile and session token and carries it between Android components as a Parcel.
 * writeToParcel writes every constructor field in declaration order, and createFromParcel reads
 * them back in that same order with the matching read call. The two lists must therefore change
 * together: adding, removing or reordering a field on only one side shifts every later value into
 * the wrong property.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults apply only to Kotlin callers, since restoring from a parcel always passes all thirty
 * values. gender, status and loginType are var, and a data class's equals and hashCode use them.
 * Changing one while the object is a HashSet element or map key makes it unfindable there.
 */
data class UserBean(
    val token: String,
    val avatar: String?,
    val avatarUri: String?,
    val backPic: String?,
    val birthday: String = "",
    val bloodType: String = "",
    val city: String = "",
    val country: String = "",
    val email: String = "",
    var gender: Int = 0,
    val height: Double = 0.0,
    val nickname: String = "",
    val phone: String = "",
    val province: String = "",
    var status: Int = 0,
    val street: String = "",
    val uid: Long = 0,
    val unit: Int = 0,
    val username: String = "",
    val weight: Double = 0.0,
    val zone: String = "",
    val grade: String = "",
    val intro: String = "",
    val referralCode: String = "",
    val type: Int = 1,
    val loginOpenType: Int = 0,
    var loginType: Int = 0,
    val pendantUrl: String?,
    val pendantName: String?,
    val badgeUrl: String?
) : Parcelable {
    /**
     * Android finds the creator through a static field named CREATOR, and naming the companion
     * that way supplies it.
     */
    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            // Only avatar, avatarUri, backPic and the last three strings are read as nullable.
            // Every other string read uses !!, so a null at any of those positions throws
            // NullPointerException here.
            return UserBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Leaves out loginOpenType, loginType and the pendant and badge fields, so two beans that
     * differ only in those print the same.
     */
    override fun toString(): String {
        return "UserBean(token='$token', avatar=$avatar, avatarUri=$avatarUri, backPic=$backPic, " +
            "birthday='$birthday', bloodType='$bloodType', city='$city', country='$country', " +
            "email='$email', gender=$gender, height=$height, nickname='$nickname', phone='$phone', " +
            "province='$province', status=$status, street='$street', uid=$uid, unit=$unit, " +
            "username='$username', weight=$weight, zone='$zone', grade='$grade', intro='$intro', " +
            "referralCode='$referralCode', type=$type)"
    }

    /**
     * At each position the write type must match the read type in createFromParcel: writeString,
     * writeInt, writeDouble and writeLong pair with readString, readInt, readDouble and readLong.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.token)
        dest.writeString(this.avatar)
        dest.writeString(this.avatarUri)
        dest.writeString(this.backPic)
        dest.writeString(this.birthday)
        dest.writeString(this.bloodType)
        dest.writeString(this.city)
        dest.writeString(this.country)
        dest.writeString(this.email)
        dest.writeInt(this.gender)
        dest.writeDouble(this.height)
        dest.writeString(this.nickname)
        dest.writeString(this.phone)
        dest.writeString(this.province)
        dest.writeInt(this.status)
        dest.writeString(this.street)
        dest.writeLong(this.uid)
        dest.writeInt(this.unit)
        dest.writeString(this.username)
        dest.writeDouble(this.weight)
        dest.writeString(this.zone)
        dest.writeString(this.grade)
        dest.writeString(this.intro)
        dest.writeString(this.referralCode)
        dest.writeInt(this.type)
        dest.writeInt(this.loginOpenType)
        dest.writeInt(this.loginType)
        dest.writeString(this.pendantUrl)
        dest.writeString(this.pendantName)
        dest.writeString(this.badgeUrl)
    }

    /**
     * Zero means the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
