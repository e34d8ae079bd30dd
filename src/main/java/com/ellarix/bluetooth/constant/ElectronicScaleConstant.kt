/*
 * Holds the single broadcast name string for the electronic scale.
 */
package com.ellarix.bluetooth.constant

object ElectronicScaleConstant {
    const val ELECTRONIC_SCALE_BROADCAST_NAME = "SF-WS"
}
