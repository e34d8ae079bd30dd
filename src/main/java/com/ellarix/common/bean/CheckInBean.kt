/*
 * Holds whether a check-in happened and the point value, kept as text.
 */
package com.ellarix.common.bean

data class CheckInBean(
    val isCheck: Boolean,
    val point: String
)
