/*
 * Fetches both share image URLs in parallel and posts them as a SharePicUrlBean only when both are
 * non-empty. The loading dialog is dismissed afterward in every case.
 */
package com.ellarix.feed.ui.dynamicdetails

import android.util.Log

import com.ellarix.common.bean.SharePicUrlBean

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.loadSharePics(model: DynamicDetailsViewModel,insideStr: Ref.ObjectRef<String>,outsideStr: Ref.ObjectRef<String>, url: String){
    try {
        val insideAsyncDeferred = async { insideAsync(model,insideStr,url) }
        val outsideAsyncDeferred = async { outsideAsync(model,outsideStr,url) }
        // awaitAll rethrows the first failure, which the catch swallows, so nothing is posted in
        // that case.
        awaitAll(insideAsyncDeferred, outsideAsyncDeferred)
        if (!insideStr.element.isNullOrEmpty() && !outsideStr.element.isNullOrEmpty()) {
            Log.e("xxxxx", "outsideStr:${outsideStr.element}")
            Log.e("xxxxx", "insideStr:${insideStr.element}")
            model.sharePicUrlBean.postValue(
                SharePicUrlBean(insideStr.element, outsideStr.element)
            )
        }
    } catch (e: Exception) {
        // failures are ignored; the dialog is dismissed below
    } finally {
        // Placing this in finally closes the dialog on success, on failure, or when a URL is
        // empty.
        model.defUI.dismissAsyncDialog.call()
    }
}
