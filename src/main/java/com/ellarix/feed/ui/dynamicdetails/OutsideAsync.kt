/*
 * Fetches the outside share image URL by appending 1 to url, and stores it in outsideStr for the
 * caller.
 */
package com.ellarix.feed.ui.dynamicdetails

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.outsideAsync(
    model: DynamicDetailsViewModel,
    outsideStr: Ref.ObjectRef<String>,
    url: String
){
    //分享到外部圈子
    val outsideShareImgUrl = model.shareRepository.getShareImgUrl("${url}1")
    outsideStr.element = outsideShareImgUrl
}
