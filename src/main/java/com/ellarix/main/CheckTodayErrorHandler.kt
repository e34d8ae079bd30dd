/*
 * Invoked as an operator with the coroutine scope and the ResponseThrowable when a checkToday()
 * request fails.
 */
package com.ellarix.main

import com.ellarix.common.network.exception.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

/**
 * checkToday()  的异常捕获器
 */
internal class CheckTodayErrorHandler {

    suspend operator fun invoke(
        it: CoroutineScope, throwable: ResponseThrowable
    ) {

    }

}
