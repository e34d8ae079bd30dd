/*
 * Gives each programming mode a distinct single-bit byte (1, 2, 4, 8), so values can be OR-ed into
 * one mask without overlap.
 */
package com.ellarix.bluetooth.enuma.sunny

enum class SunnyProgrammingModeEnum(val typeValue:Byte) {

    PROGRAMMING_MODE_SPEED(0X01),// 速度
    PROGRAMMING_MODE_SPEED_GEAR(0X02),// 速度档位
    PROGRAMMING_MODE_SLOPE(0X04),// 坡度
    PROGRAMMING_MODE_RESISTANCE(0X08),// 阻力

}
