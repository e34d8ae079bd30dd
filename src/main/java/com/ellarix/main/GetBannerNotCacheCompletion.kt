/*
 * The completion callback for getBannerNotCache() only logs a verbose message, and that message's
 * text names getBanner().
 */
package com.ellarix.main

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope

/**
 * getBannerNotCache()  的完成回调
 */
internal class GetBannerNotCacheCompletion {

    suspend operator fun invoke(it: CoroutineScope) {

        LogUtils.v("在哪里  -->  getBanner()  请求完成  ")

    }

}
