/*
 * The error handler for a failed getBanner() request receives the ResponseThrowable and logs its
 * code and errMsg at error level.
 */
package com.ellarix.main

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.network.exception.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

/**
 * 获取Banner图()  的异常捕获器
 */
internal class GetBannerErrorHandler {

    suspend operator fun invoke(
        it: CoroutineScope, throwable: ResponseThrowable
    ) {
        LogUtils.e("在哪里  -->  getBanner()  请求失败  ${throwable.code}  ${throwable.errMsg} ")
    }

}
