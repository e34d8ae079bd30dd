/*
 * Describes a reward rule made of badgeld, a max and a min integer, and a score, and parcels it
 * field by field. writeToParcel writes a long, two ints and a double. CREATOR reads that same
 * sequence back in constructor order.
 */
package com.ellarix.common.network.bean.challenge

import android.os.Parcel
import android.os.Parcelable

/**
 * 奖励规则
 */
data class RewardRules(
        val badgeld: Long,
        val max: Int,
        val min: Int,
        val score: Double

) : Parcelable {
    override fun toString(): String {
        return "奖励规则 -> badgeld=$badgeld, max=$max," +
                "min=$min, score=$score"
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(badgeld);
        dest.writeInt(max);
        dest.writeInt(min);
        dest.writeDouble(score);
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardRules> {
            // The constructor takes max before min, matching the write order. Because both are
            // ints, reading them the other way round would silently swap the values instead of
            // failing.
            override fun createFromParcel(parcel: Parcel): RewardRules {
                return RewardRules(
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<RewardRules?> {
                return arrayOfNulls(size)
            }
        }
    }
}
