/*
 * NEED_SHOW_DIALOG's value is 1 even though its ordinal is 0.
 */
package com.ellarix.common.enum_

/**
 * 是否需要彈窗提示
 */
enum class DialogShowEnum(val value: Int) {
    NEED_SHOW_DIALOG(1),
    NO_NEED_SHOW_DIALOG(0)
}
