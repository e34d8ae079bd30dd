/*
 * TYPE_NOT_HAVE holds 0 and TYPE_CALORIE holds 1, matching their ordinals.
 */
package com.ellarix.common.enum_

/**
 *
 * 同步数据类型
 *
 **/
enum class GoogleFitWriteType(val value: Int) {
    TYPE_NOT_HAVE(0),
    TYPE_CALORIE(1),
}
