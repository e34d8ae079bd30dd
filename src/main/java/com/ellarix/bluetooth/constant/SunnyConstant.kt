/*
 * Defines the Sunny device's 128-bit service UUID and five characteristic UUIDs that differ only
 * in their first eight hex digits. Three carry notifications from the device and two carry writes
 * from the app, and the query/setup and status-report channels each have one of each.
 */
package com.ellarix.bluetooth.constant

object SunnyConstant {

    // 服务 UUID
    const val SUNNYE_UUID_SERVIC = "fd710001-e950-458e-8a4d-a1cbc5aa4cce"

    // 特征 UUID - 蓝牙设备端向APP发送 发送体育项目模式通知 发送状态信息报告数据通知
    const val SUNNY_UUID_NOTIFY_QUERY_SETUP_REQUEST = "fd710003-e950-458e-8a4d-a1cbc5aa4cce"
    const val SUNNY_UUID_NOTIFY_DEVICE_MOTION_DATA_REPORTING = "fd710006-e950-458e-8a4d-a1cbc5aa4cce"
    const val SUNNY_UUID_NOTIFY_DEVICE_STATUS_REPORT = "fd710004-e950-458e-8a4d-a1cbc5aa4cce"

    // 特征 UUID - APP向蓝牙设备端发送 发送体育项目模式命令 发送状态信息报告应答命令 发送写入数据到此特性中
    const val SUNNY_UUID_WRITE_QUERY_SETUP = "fd710002-e950-458e-8a4d-a1cbc5aa4cce"
    const val SUNNY_UUID_WRITE_DEVICE_STATUS_REPORT_RESPONSE = "fd710005-e950-458e-8a4d-a1cbc5aa4cce"

}
