/*
 * Fetches the inside and outside share poster image URLs in parallel and posts them together as
 * one SharePicUrlBean.
 */
package com.ellarix.course.ui.course

import com.ellarix.common.bean.SharePicUrlBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** 分享 图片加载 **/
internal fun CourseDetailsViewModel.loadShareImgUrl(scope: CoroutineScope) {
    // Nothing is requested when sharePosterContent is null.
    sharePosterContent?.let { url ->
        loading {
            req({
                var insideStr = ""
                var outsideStr = ""
                // Both requests run at once, one with the suffix "0" and one with "1".
                val insideAsync = async { insideStr = shareRepository.getShareImgUrl(url + "0") }
                val outsideAsync = async { outsideStr = shareRepository.getShareImgUrl(url + "1") }
                try {
                    // awaitAll rethrows the first failure, so the bean is posted only when both
                    // URLs arrive.
                    awaitAll(insideAsync, outsideAsync)
                    sharePicUrlBean.postValue(SharePicUrlBean(insideStr, outsideStr))
                } catch (e: Exception) {
                    // 忽略异常，加载框在 finally 中关闭
                } finally {
                    // Runs on success and failure alike, so the loading dialog is always
                    // dismissed.
                    defUI.dismissAsyncDialog.call()
                }
            }, errorBlockResult = { })
        }
    }
}
