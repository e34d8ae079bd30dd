/*
 * An empty suspend hook, so calling it has no effect.
 */
package com.ellarix.feed.ui.dynamicdetails

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onShareImgUrlDone(){
}
