/*
 * Logs the current thread's name before, during and after a five-second delay that runs on
 * Dispatchers.IO, showing that withContext suspends the caller until the block ends.
 */
package com.ellarix.main

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class CoroutineTestBlock {

    suspend operator fun invoke(it: CoroutineScope) {

        LogUtils.v("在哪里  -->  协程测试()  开始 ${Thread.currentThread().name} ")

        //切换异步
        withContext(Dispatchers.IO) {

            LogUtils.v("在哪里  -->  协程测试()  假设在请求网络:  ${Thread.currentThread().name} ")

            // The delay suspends without blocking the IO thread, and the final log runs only about
            // 5000 ms later, back in the caller's context.
            delay(5000)

        }

        //协程完成时的代码

        LogUtils.v("在哪里  -->  协程测试()  结束 ${Thread.currentThread().name} ")

    }

}
