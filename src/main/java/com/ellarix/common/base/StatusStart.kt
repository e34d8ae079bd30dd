/*
 * Logs the countdown stage and sets the motion state to START, without refreshing any data.
 */
package com.ellarix.common.base

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.enumtype.MotionStateType

suspend fun BaseBluetoothFragment<*,*>.statusStart() {
    LogUtils.v("蓝牙基类  --> 倒计时的状态")
    sportsState(MotionStateType.START)
}
