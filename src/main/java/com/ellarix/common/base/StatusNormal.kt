/*
 * On standby, resets currentSpeed to zero and reports END only if a start command was sent.
 */
package com.ellarix.common.base

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.enumtype.MotionStateType

/** 状态正常 */
internal fun BaseBluetoothFragment<*, *>.statusNormal() {
    LogUtils.v("蓝牙基类  --> 待机状态")
    currentSpeed = 0

    if (whetherSendStartCommand) {
        sportsState(MotionStateType.END)
    }
}
