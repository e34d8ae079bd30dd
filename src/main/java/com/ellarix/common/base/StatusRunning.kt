/*
 * Handles a running-state report: it logs every reading and forwards them to refreshData,
 * adjusting time and heart rate first.
 */
package com.ellarix.common.base

import com.blankj.utilcode.util.LogUtils

suspend fun BaseBluetoothFragment<*,*>.statusRunning(
    speed: Int,
    incline: Int,
    time: Int,
    distance: Int,
    calories: Int,
    steps: Int,
    heart: Int,
    param: Int,
    frequency: Int,
    watt: Int
) {
    LogUtils.v("蓝牙基类 --> 运行中状态 --> 速度:" + speed + "    坡度:" + incline + "    时间:" + time + "    距离:" + distance + "    卡路里:" + calories + "    步数:" + steps + "    心率:" + heart + "    当前阻力:" + param + "     当前频率:" + frequency + "   当前瓦特: " + watt)
    // No motion state is set here, and a pending stop command skips only the refresh.
    if(whetherSendStopCommand) return
    // Frequency and watt pass through unchanged.
    refreshData(
        speed,
        incline,
        pptimizeTimeData(time),
        distance,
        calories,
        steps,
        heartRateFiltering(heart),
        param,
        frequency,
        watt
    )
}
