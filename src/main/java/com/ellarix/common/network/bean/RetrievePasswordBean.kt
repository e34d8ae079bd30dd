/*
 * Carries a password-reset uid and voucher as a Parcelable; isPhone defaults to false.
 */
package com.ellarix.common.network.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 重置密码验证信息
 */
@Parcelize
data class RetrievePasswordBean(
    val uid: Int,
    val voucher: String,
    var isPhone: Boolean = false
) : Parcelable {

    /**
     * Prints all three properties, with voucher in single quotes.
     */
    override fun toString(): String {
        return "RetrievePasswordBean(uid=$uid, voucher='$voucher', isPhone=$isPhone)"
    }

}
