package com.ellarix.bluetooth.enuma.sunny

/**
 * - 目标模式类型具有以下含义。位操作。
 * ○ 00000000 - 无目标模式
 * ○ 00000001 ------目标时间
 * ○ 00000010 ------目标热量
 * ○ 00000100 ------目标距离
 * ○ 00001000 ------目标心率报警
 */
enum class SunnyTargetModeEnum(val typeValue:Byte) {

    /**
     * Zero means no target; a bitwise AND with it always gives 0.
     */
    TARGET_MODE_NONE(0X00),// 无目标
    TARGET_MODE_TIME(0X01),// 目标时间
    TARGET_MODE_CALORIES(0X02),// 目标热量
    TARGET_MODE_DISTANCE(0X04),// 目标距离
    TARGET_MODE_HEART_RATE_ALARM(0X08),// 目标心率报警
    TARGET_MODE_NUMBER_TIMES(0X10),// 目标次数
    TARGET_MODE_STEPS(0X20),// 目标步数

}
