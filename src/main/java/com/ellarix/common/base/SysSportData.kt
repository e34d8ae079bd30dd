/*
 * Only logs that sport data arrived, and reads or changes no state.
 */
package com.ellarix.common.base

import com.blankj.utilcode.util.LogUtils

suspend fun BaseBluetoothFragment<*,*>.sysSportData() {
    LogUtils.v("蓝牙基类  --> 运动数据")
}
