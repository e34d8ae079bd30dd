/*
 * Private suspend failure handler that only writes a fixed verbose log line and ignores the
 * throwable.
 */
package com.ellarix.main

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.network.exception.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.getDeviceViewableFreeModeFailure(throwable: ResponseThrowable) {
    LogUtils.v("在哪里  -->  获取 V2.5.0-API-设备-获取Free-Mode可视项  -- 失败")
}
