/*
 * Uses the same single-bit bytes as the programming modes: 1, 2, 4 and 8.
 */
package com.ellarix.bluetooth.enuma.sunny

enum class SunnyUserModeEnum(val typeValue:Byte) {

    USER_MODE_SPEED(0X01),// 速度
    USER_MODE_SPEED_GEAR(0X02),// 速度档位
    USER_MODE_SLOPE(0X04),// 坡度
    USER_MODE_RESISTANCE(0X08),// 阻力

}
