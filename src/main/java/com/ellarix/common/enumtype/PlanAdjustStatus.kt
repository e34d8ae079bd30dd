/*
 * Maps plan adjustment states to string codes from "-1" to "2".
 */
package com.ellarix.common.enumtype

enum class PlanAdjustStatus constructor(val value: String) {
    // 未选择
    NO_SELECT("-1"),

    // 放弃
    GIVE_UP("0"),

    // 进行中
    ONGOING("1"),

    // 已完成
    ACCOMPLISH("2")
}
