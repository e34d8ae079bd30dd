/*
 * Gives the view model a coroutine exception handler that logs a fixed tag and dismisses the async
 * loading dialog.
 */
package com.ellarix.course.ui.course

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler

/** 分享图片 加载 异常处理 **/
private val CourseDetailsViewModel.exceptionHandler
    get() = CoroutineExceptionHandler { _, _ ->
        Log.e("sideStr", "exceptionHandler")
        // Each property read builds a new handler.
        defUI.dismissAsyncDialog.call()
    }
