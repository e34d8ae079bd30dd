/*
 * Logs the message of the given ResponseThrowable at error level through LogUtils and does nothing
 * else with it.
 */
package com.ellarix.common.ui.web

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.network.exception.ResponseThrowable

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.logMultiEndMotionCancelFirst(throwable: ResponseThrowable) {
    LogUtils.e("在哪里  -->  多端运动取消:  ${throwable.message} ")

}
