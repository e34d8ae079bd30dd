/*
 * Holds the socket link state, how often data is refreshed, and two optional rankings (all users
 * and buddies), and makes them parcelable. Each nullable field is written as an int flag followed
 * by its value only when the flag is 1. The reader must therefore check each flag before reading
 * on. Nested rankings are written inline by their own writeToParcel, not through writeParcelable.
 */
package com.ellarix.common.socket.bean

import android.os.Parcel
import android.os.Parcelable

data class SocketData(
    var linkStatus: Boolean? = null,
    var renewDataFrequency:Int = 0,//刷新数据频率
    var allRanking: SocketRealTimeCoursesRanking?=null,
    var buddyRanking: SocketRealTimeCoursesRanking?=null,
): Parcelable {
    /**
     * Flag 0 means null. For linkStatus a second int follows, where nonzero is true. So false is
     * stored as 1,0 and null as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if(it == 0){
                null
            }else{
                parcel.readInt() != 0
            }
        },
        parcel.readInt(),
        parcel.readInt().let {
            if(it == 0){
                null
            }else{
                SocketRealTimeCoursesRanking.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            if(it == 0){
                null
            }else{
                SocketRealTimeCoursesRanking.createFromParcel(parcel)
            }
        }
    )

    /**
     * True only while renewDataFrequency is 0, which is also its default, so a fresh instance
     * reports true.
     */
    fun needSsendStartCommand():Boolean{
        return renewDataFrequency == 0;
    }
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        if(linkStatus == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(linkStatus!!) 1 else 0)
        }
        parcel.writeInt(renewDataFrequency)
        if(allRanking == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // No class name is written here, so the reader must call
            // SocketRealTimeCoursesRanking.createFromParcel directly, as the constructor does.
            allRanking!!.writeToParcel(parcel,p1)
        }
        if(buddyRanking == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            buddyRanking!!.writeToParcel(parcel,p1)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocketData> {
        override fun createFromParcel(parcel: Parcel): SocketData {
            return SocketData(parcel)
        }

        override fun newArray(size: Int): Array<SocketData?> {
            return arrayOfNulls(size)
        }
    }

}
