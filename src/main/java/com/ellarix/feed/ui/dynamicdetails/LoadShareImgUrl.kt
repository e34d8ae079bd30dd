/*
 * Fetches two share image URLs at the same time, one for the url with "0" appended and one with
 * "1", and stores them in the caller's refs. It posts them together only when both come back
 * non-empty, and it closes the async dialog whatever the outcome.
 */
package com.ellarix.feed.ui.dynamicdetails

import android.util.Log
import com.ellarix.common.bean.SharePicUrlBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.loadShareImgUrl(
    viewModel: DynamicVideoDetailsVideModel,
    url: String,
    insideStr: Ref.ObjectRef<String?>,
    outsideStr: Ref.ObjectRef<String?>
) {
    val insideDeferred = async {
        insideStr.element = viewModel.shareRepository.getShareImgUrl(url + "0")
    }
    val outsideDeferred = async {
        outsideStr.element = viewModel.shareRepository.getShareImgUrl(url + "1")
    }
    try {
        // If either request throws, awaitAll rethrows here and the catch skips posting.
        awaitAll(
            insideDeferred,
            outsideDeferred
        )
        // Both values must be non-null and non-empty, so one empty result means nothing is posted.
        if (insideStr.element?.isNotEmpty() == true && outsideStr.element?.isNotEmpty() == true) {
            Log.e("xxxxx", "outsideStr:" + outsideStr.element)
            Log.e("xxxxx", "insideStr:" + insideStr.element)
            viewModel.sharePicUrlBean.postValue(
                SharePicUrlBean(
                    insideStr.element!!,
                    outsideStr.element!!
                )
            )
        }
    } catch (e: Exception) {
        // a failed request simply leaves the share urls unposted
    } finally {
        // This runs on success, on empty results and on failure, so the dialog is closed in each
        // of those cases.
        viewModel.defUI.dismissAsyncDialog.call()
    }
}
