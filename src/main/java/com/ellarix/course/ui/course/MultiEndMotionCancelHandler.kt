/*
 * Logs the error message of a failed multi-device workout cancel request, as a
 * CourseDetailsViewModel extension.
 */
package com.ellarix.course.ui.course

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.network.exception.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

/** errorBlockResult：多端运动 取消 失败**/
private fun CourseDetailsViewModel.errorBlockResult(
    viewModelScope: CoroutineScope,
    it: ResponseThrowable
) {
    // Only the throwable's message text goes into the log, not its stack trace.
    LogUtils.e("在哪里  -->  多端运动取消:  ${it.message} ")
}
