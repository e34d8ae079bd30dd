/*
 * Handles a paused-state report: it logs every reading, sets the motion state to PAUSE, then
 * refreshes the display unless a stop command is pending.
 */
package com.ellarix.common.base

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.enumtype.MotionStateType

suspend fun BaseBluetoothFragment<*,*>.statusPause(
    speed: Int,
    incline: Int,
    time: Int,
    distance: Int,
    calories: Int,
    steps: Int,
    heart: Int,
    param: Int
) {
    LogUtils.v("蓝牙基类  --> 暂停状态 --> 速度:" + speed + "    坡度:" + incline + "    时间:" + time + "    距离:" + distance + "    卡路里:" + calories + "    步数:" + steps + "    心率:" + heart + "    当前阻力:" + param + " ")
    sportsState(MotionStateType.PAUSE)
    // PAUSE is set before this check, so the state changes even when the refresh is skipped.
    if (whetherSendStopCommand) return
    // Cadence and power are sent as 0 while paused.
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
        0
    )

}
