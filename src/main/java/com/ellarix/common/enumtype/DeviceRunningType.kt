package com.ellarix.common.enumtype

/**
 * 设备运行中状态
 */
enum class DeviceRunningType {
    /**
     * There are no explicit codes, so reordering the constants changes their ordinals.
     */
    None,//没有状态
    SendStop,//暂停，停止
    Continue,//暂停后，继续
    NewMovement,// 一些磁控设备，需要点击开始设置设备设置一个初始状态
    QueryModeData, //轮询设备数据
}
