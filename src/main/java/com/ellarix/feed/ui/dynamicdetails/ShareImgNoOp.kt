/*
 * Empty suspending extension on CoroutineScope, so calling it does nothing.
 */
package com.ellarix.feed.ui.dynamicdetails

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.shareImgNoOp() {}
