/*
 * Parcelable set of a user's body-data entries, weight unit and target weight.
 */
package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 身体数据集合
 * [Health]
 */
@Parcelize
class UserBodyDataBean(
    val healthList: MutableList<Health>,
    val unitType : Int, //0 kg 1斤
    val targetWeight: Double
) : Parcelable {

    /**
     * This is not a data class, so this override supplies the readable field listing.
     */
    override fun toString(): String {
        return "UserBodyDataBean(healthList=$healthList, unitType=$unitType, targetWeight=$targetWeight)"
    }

}
