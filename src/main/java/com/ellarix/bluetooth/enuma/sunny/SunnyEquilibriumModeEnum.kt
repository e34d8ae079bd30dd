/*
 * Maps the two equilibrium modes to the bytes 0x01 and 0x02.
 */
package com.ellarix.bluetooth.enuma.sunny

enum class SunnyEquilibriumModeEnum(val typeValue:Byte) {

    EQUILIBRIUM_MODE_HEART_RATE(0X01),// 心跳数
    EQUILIBRIUM_MODE_SPEED_WATT(0X02),// 速度瓦特

}
