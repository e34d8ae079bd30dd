/*
 * Wraps the single voucher string tied to a password reset code.
 */
package com.ellarix.me.bean

data class ResetPasswordCodeBean(
    val voucher: String
)
