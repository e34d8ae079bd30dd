/*
 * Holds one shared resistance unit value, fixed at 10.
 */
package com.ellarix.bluetooth.utils

object EquipmentControlUtils {
    /**
     * 阻力单位
     */
    val resistanceUnit = 10
}
