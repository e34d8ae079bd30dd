/*
 * Logs each incoming device reading. It pushes the reading's workout figures to the display only
 * when the device reports the relaxed state. It then always passes the reading on through
 * deviceDataExpansionChange.
 */
package com.ellarix.common.base

import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.type.SunnyDeviceStateEnum

/** 设备数据扩展 */
internal suspend fun BaseBluetoothFragment<*, *>.deviceDataExpansion(deviceData: DeviceData) {
    LogUtils.v("设备数据扩展  --> 速度:${deviceData.speedControlValue}     坡度:${deviceData.inclineControlValue}  设备模式:${deviceData.deviceMode}   步幅计数 : ${deviceData.strideCount}")
    if (deviceData.sunnydevicestateenum == SunnyDeviceStateEnum.RelaxedState) {
        // The second argument and the last three are fixed at zero, and elapsed time and heart
        // rate go through pptimizeTimeData and heartRateFiltering first.
        refreshData(
            deviceData.sunnyDataBean.speed,
            0,
            pptimizeTimeData(deviceData.sunnyDataBean.elapsedTime),
            deviceData.sunnyDataBean.distance,
            deviceData.sunnyDataBean.calories,
            deviceData.sunnyDataBean.steps,
            heartRateFiltering(deviceData.sunnyDataBean.heartRate),
            0,
            0,
            0,
        )
    }
    //通知有新的数据来了
    deviceDataExpansionChange(deviceData)
}
