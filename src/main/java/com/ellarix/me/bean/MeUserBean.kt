/*
 * Bundles a user's activity totals, experience values, point banner, subscription, points redeem
 * and weight into one Parcelable value, with its Parcel code generated by the parcelize plugin.
 */
package com.ellarix.me.bean

import android.os.Parcelable
import com.ellarix.common.bean.PointsRedeemBean
import com.ellarix.common.bean.UserSubscriptionBean
import com.ellarix.common.network.bean.UserBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class MeUserBean(
    val kcal: Long,
    val miles: Long,
    val minutes: Long,
    val expNow: Int,
    val expNext: Int,
    val exp: Int,
    val workouts: Long,
    val isMax: Int,
    var isMessageLight: Int,
    val user: UserBean,
    val pointBanner: PointBanner,
    val subscription: UserSubscriptionBean?,
    val pointsRedeem: PointsRedeemBean?,
    val unitType: Int = 1,
    val weight: Double,
    val weightTime: Long,
    val decimalCount :Int = 0
) : Parcelable {
    /**
     * The custom string leaves out pointsRedeem, unitType, weight, weightTime and decimalCount,
     * which the generated data-class string would list.
     */
    override fun toString(): String {
        return "MeUserBean(kcal=$kcal, miles=$miles, minutes=$minutes, expNow=$expNow, expNext=$expNext, exp=$exp, workouts=$workouts, isMax=$isMax, isMessageLight=$isMessageLight, user=$user, pointBanner=$pointBanner, subscription=$subscription)"
    }
}
