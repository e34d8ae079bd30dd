/*
 * Fetches two share image URLs concurrently and posts them together as one SharePicUrlBean. On any
 * failure nothing is posted, but the async dialog is dismissed in every case.
 */
package com.ellarix.common.ui.web

import com.ellarix.common.bean.SharePicUrlBean

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.loadShareImages(
    model: BridgeWebViewModel,
    insideStr: Ref.ObjectRef<String>,
    outsideStr: Ref.ObjectRef<String>,
    url: String
) {
    try {
        // The two requests differ only in the "0" or "1" suffix on url and run in parallel.
        val insideJob = async {
            insideStr.element =
                model.shareRepository.getShareImgUrl(url + "0")
        }
        val outsideJob = async {
            outsideStr.element =
                model.shareRepository.getShareImgUrl(url + "1")
        }
        // awaitAll rethrows the first failure, which sends control to catch, skipping the post.
        awaitAll(insideJob, outsideJob)
        model.sharePicUrlBean.postValue(
            SharePicUrlBean(
                insideStr.element,
                outsideStr.element
            )
        )
    } catch (e: Exception) {
        // Failures are ignored; the dialog is still dismissed below
    } finally {
        // The finally block clears the dialog on success and on failure alike.
        model.defUI.dismissAsyncDialog.call()
    }
}
