/*
 * Pairs procedure mode numbers 0x00 through 0x04 with enum entries, and NONE holds -1 as the
 * fallback. getModeType does the reverse lookup from a raw Int.
 */
package com.ellarix.bluetooth.enuma.sunny

enum class SunnyProcedureModeType(val type: Int) {
    NONE(-1),
    NORMAL_MODE(0x00),// 正常模式
    TARGET_MODE(0x01),// 目标模式
    PROGRAMMING_MODE(0x02),// 编程模式
    USER_MODE(0x03),// 用户模式
    EQUILIBRIUM_MODE(0x04);// 平衡模式
    companion object {
        /**
         * Checks each known type in turn and returns NONE for any other value, never null. For
         * example, 2 gives PROGRAMMING_MODE, while 7 gives NONE.
         */
        fun getModeType(type: Int): SunnyProcedureModeType {
            return when (type) {
                NORMAL_MODE.type -> {
                    NORMAL_MODE
                }

                TARGET_MODE.type -> {
                    TARGET_MODE
                }

                PROGRAMMING_MODE.type -> {
                    PROGRAMMING_MODE
                }

                USER_MODE.type -> {
                    USER_MODE
                }

                EQUILIBRIUM_MODE.type -> {
                    EQUILIBRIUM_MODE
                }

                else ->
                    NONE
            }
        }
    }
}
