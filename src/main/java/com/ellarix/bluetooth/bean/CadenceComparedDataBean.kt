/*
 * Holds a speed and cadence reading used for comparison: the cumulative wheel revolutions and a
 * timestamp. It is parcelled in the same int-then-double layout as CadenceCallbackDataBean but is
 * a separate type, so instances of the two never compare equal.
 */
package com.ellarix.bluetooth.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 用于比较的速度踏频数据：车轮转动总数(revolutions)和当前时间(timestamp)
 */
data class CadenceComparedDataBean(
    var revolutions: Int = 0, //车轮转动总数
    var timestamp: Double = 0.toDouble() //当前时间
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CadenceComparedDataBean> {
            override fun createFromParcel(parcel: Parcel): CadenceComparedDataBean {
                return CadenceComparedDataBean(
                    parcel.readInt(),
                    parcel.readDouble())
            }

            override fun newArray(size: Int): Array<CadenceComparedDataBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This type check makes a CadenceCallbackDataBean holding the same numbers unequal to this
        // bean.
        if (other !is CadenceComparedDataBean) return false

        if (revolutions != other.revolutions) return false
        // Using compareTo means NaN equals NaN and 0.0 differs from -0.0, matching
        // timestamp.hashCode().
        if (timestamp.compareTo(other.timestamp) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = revolutions
        // This combines the fields as revolutions * 31 plus the timestamp's hash, so revolutions =
        // 2 contributes 62.
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "CadenceComparedDataBean(revolutions=$revolutions, timestamp=$timestamp)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // This write order is the contract that createFromParcel reads back.
            writeInt(revolutions)
            writeDouble(timestamp)
        }
    }
}
