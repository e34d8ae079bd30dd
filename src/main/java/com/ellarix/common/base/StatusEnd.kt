package com.ellarix.common.base

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.enumtype.MotionStateType

/** 状态结束 */
internal fun BaseBluetoothFragment<*, *>.statusEnd() {
    LogUtils.v("蓝牙基类  --> 减速已停机状态（还未返回到待机）")
    // Reports STOP while decelerated and stopped, before standby is reached.
    sportsState(MotionStateType.STOP)
}
