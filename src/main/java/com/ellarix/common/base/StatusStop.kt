/*
 * Handles a stopped-state report: it logs every reading, sets the motion state to STOP, then
 * refreshes the display one last time.
 */
package com.ellarix.common.base

import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.common.enumtype.MotionStateType

suspend fun BaseBluetoothFragment<*,*>.statusStop(
    speed: Int,
    incline: Int,
    time: Int,
    distance: Int,
    calories: Int,
    steps: Int,
    heart: Int,
    param: Int
){
    LogUtils.v("蓝牙基类  --> 状态停止 --> 速度:" + speed + "    坡度:" + incline + "    时间:" + time + "    距离:" + distance + "    卡路里:" + calories + "    步数:" + steps + "    心率:" + heart + "    当前阻力:" + param + " ")
    sportsState(MotionStateType.STOP)
    if (whetherSendStopCommand) return
    // On the Sunny protocol, STOP is still set but no refresh follows.
    if(BaseBleService.isSunnyProtocol()) return
    // The arguments match the pause refresh, with cadence and power at 0, except for the trailing
    // true.
    refreshData(
        speed,
        incline,
        pptimizeTimeData(time),
        distance,
        calories,
        steps,
        heartRateFiltering(heart),
        param,
        0,
        0,
        true
    )
}
