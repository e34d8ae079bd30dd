/*
 * Equipment error states, each carrying a describe string identical to its constant name, from
 * NoError through Unknown.
 */
package com.ellarix.common.enumtype

/*
 * 器材错误码
 */
enum class EquipmentErrorType(val describe: String) {
    NoError("NoError"),//没有错误
    BluetoothDisconnected("BluetoothDisconnected"),//蓝牙连接断开
    SafetyValveFallsOff("SafetyValveFallsOff"),//安全阀脱落
    EquipmentFailureState("EquipmentFailureState"),//器材故障状态
    Unknown("Unknown"),//未知类型
    ;
}
