package com.ellarix.course.ui.course

import com.ellarix.common.network.exception.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

/** errorBlockResult：多端运动课程获取 失败**/
private fun CourseDetailsViewModel.errorBlockResult(
    viewModelScope: CoroutineScope,
    it: ResponseThrowable
) {
}
