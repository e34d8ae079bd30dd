/*
 * Holds one sample of a track tied to video playback and flattens it into a Parcel. The sample is
 * a Long time followed by six Doubles: distance, elevation, latitude, longitude, position and
 * speed. CREATOR rebuilds the sample by reading the values in the order writeToParcel wrote them.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class VideoCoordinate(
    val cooTime: Long,// 时间
    val distance: Double,// 距离
    val elevation: Double,// 海拔
    val latitude: Double,// 纬度
    val longitude: Double,// 经度
    val position: Double,// 位置
    val speed: Double // 速度
) : Parcelable {

    /**
     * Reads one long and then six doubles in declaration order. All six doubles share a type and
     * nothing checks them, so reordering two writes would silently swap those values on read.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(cooTime)
        writeDouble(distance)
        writeDouble(elevation)
        writeDouble(latitude)
        writeDouble(longitude)
        writeDouble(position)
        writeDouble(speed)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoCoordinate> = object : Parcelable.Creator<VideoCoordinate> {
            override fun createFromParcel(source: Parcel): VideoCoordinate = VideoCoordinate(source)
            override fun newArray(size: Int): Array<VideoCoordinate?> = arrayOfNulls(size)
        }
    }
}
