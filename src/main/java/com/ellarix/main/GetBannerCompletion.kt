/*
 * The completion callback for getBanner() takes the coroutine scope and only logs a verbose
 * request-finished message.
 */
package com.ellarix.main

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 获取Banner图()  的完成回调
 */
internal class GetBannerCompletion {

    suspend operator fun invoke(it: CoroutineScope) {

        LogUtils.v("在哪里  -->  getBanner()  请求完成  ")

    }

}
