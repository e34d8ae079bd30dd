package com.ellarix.course.ui.course

import kotlinx.coroutines.CoroutineScope

/** errorBlockResult：分享 图片加载 **/
private fun CourseDetailsViewModel.errorBlockResult(scope: CoroutineScope) {

}
