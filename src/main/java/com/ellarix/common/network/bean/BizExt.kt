/*
 * Holds activity result data and parcels it by hand. A 0 or 1 marker Int goes before each nullable
 * field, so the reading constructor knows whether a value follows. writeToParcel and the private
 * Parcel constructor must keep the same field order and marker scheme, and CREATOR links the
 * constructor to Android's unparceling. equals compares every field, with score checked through
 * compareTo rather than ==.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class BizExt(
    /*
    * 活动ID
    * */
    val activityId: Long?,
    /*
    * 测试类型
    * */
    var activityType: Int?=null,
    var workout: Int? = 0,
    /*
    * 分数
    * */
    val score: Double,
    /*
    * 活动排名
    * */
    val activityRank: Int?,
    /*
    * 心率范围
    * */
    val heartRateRange: HeartRateRangeBean?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BizExt) return false

        if (activityId != other.activityId) return false
        if (activityType != other.activityType) return false
        if (workout != other.workout) return false
        // compareTo counts two NaN scores as equal and 0.0 and -0.0 as different, where a plain ==
        // on doubles does the opposite.
        if (score.compareTo(other.score) != 0) return false
        if (activityRank != other.activityRank) return false
        if (heartRateRange != other.heartRateRange) return false
        return true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BizExt> = Creator()
    }

    class Creator : Parcelable.Creator<BizExt> {
        override fun createFromParcel(source: Parcel) = BizExt(source)
        override fun newArray(size: Int) = arrayOfNulls<BizExt>(size)
    }

    // 每个可空字段前先写入一个标记：0 表示 null，1 表示有值
    private constructor(source: Parcel) : this(
        activityId = if (source.readInt() == 0) null else source.readLong(),
        activityType = if (source.readInt() == 0) null else source.readInt(),
        workout = if (source.readInt() == 0) null else source.readInt(),
        score = source.readDouble(),
        activityRank = if (source.readInt() == 0) null else source.readInt(),
        heartRateRange = if (source.readInt() == 0) null else HeartRateRangeBean.CREATOR.createFromParcel(source),
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Each nullable field follows this pattern; for example, a null activityId with
        // activityType 3 writes 0, then 1 and 3, before the workout marker.
        when (activityId) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeLong(activityId)
            }
        }
        when (activityType) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // activityType is a var, so Kotlin cannot smart-cast it after the null branch and
                // the !! is needed; workout below has the same reason.
                writeInt(activityType!!)
            }
        }
        when (workout) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(workout!!)
            }
        }
        // score is non-null and written bare, with no marker, matching the plain readDouble in the
        // constructor.
        writeDouble(score)
        when (activityRank) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(activityRank)
            }
        }
        when (heartRateRange) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // heartRateRange writes itself after its marker, and the constructor reads it back
                // through HeartRateRangeBean.CREATOR.
                heartRateRange.writeToParcel(dest, flags)
            }
        }
    }
}
