/*
 * The error handler for a failed getBannerNotCache() request logs the ResponseThrowable's code and
 * errMsg at error level, using getBanner() in its log text.
 */
package com.ellarix.main

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.network.exception.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

/**
 * getBannerNotCache()  的异常捕获器
 */
internal class GetBannerNotCacheErrorHandler {

    suspend operator fun invoke(
        it: CoroutineScope, throwable: ResponseThrowable
    ) {
        LogUtils.e("在哪里  -->  getBanner()  请求失败  ${throwable.code}  ${throwable.errMsg} ")
    }

}
