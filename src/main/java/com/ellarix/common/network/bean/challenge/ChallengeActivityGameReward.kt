/*
 * Holds a rank and a point count for a challenge activity game reward and parcels them by hand:
 * writeToParcel emits the Double and then the Long, and the Parcel constructor reads them back in
 * that same order.
 */
package com.ellarix.common.network.bean.challenge

import android.os.Parcel
import android.os.Parcelable

/**
 * 挑战活动游戏奖励
 */
data class ChallengeActivityGameReward(
    val rank: Double,

    val point: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readLong()
    ) {
    }

    /**
     * Both values take eight bytes, so writing them in the other order would still decode without
     * error but yield wrong numbers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(rank)
        parcel.writeLong(point)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "挑战活动游戏奖励 -> 积分rank=$rank, 排名point=$point)"
    }

    companion object CREATOR : Parcelable.Creator<ChallengeActivityGameReward> {
        override fun createFromParcel(parcel: Parcel): ChallengeActivityGameReward {
            return ChallengeActivityGameReward(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeActivityGameReward?> {
            return arrayOfNulls(size)
        }
    }
}
