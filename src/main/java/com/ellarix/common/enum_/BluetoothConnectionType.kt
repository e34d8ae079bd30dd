/*
 * Tags two Bluetooth device kinds with integer codes 10 and 20 in type.
 */
package com.ellarix.common.enum_

enum class BluetoothConnectionType(val type: Int) {
    SportsShow(10),   //体育大秀
    CadenceDevice(20) //踏频设备
}
