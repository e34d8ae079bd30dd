/*
 * Fetches the inside share image URL by appending 0 to url, and stores it in insideStr.
 */
package com.ellarix.feed.ui.dynamicdetails

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.insideAsync(model: DynamicDetailsViewModel,insideStr: Ref.ObjectRef<String>, url: String){
    //分享到内部圈子
    val insideShareImgUrl = model.shareRepository.getShareImgUrl("${url}0")
    insideStr.element = insideShareImgUrl
}
