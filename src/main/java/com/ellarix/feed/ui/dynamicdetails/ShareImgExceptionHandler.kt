/*
 * Coroutine exception handler whose only action is to close the view model's async dialog when an
 * uncaught failure reaches it. The exception is not logged or rethrown.
 */
package com.ellarix.feed.ui.dynamicdetails

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ShareImgExceptionHandler(key: CoroutineExceptionHandler.Key,
    private val viewModel: DynamicVideoDetailsVideModel):
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.defUI.dismissAsyncDialog.call()
    }
}
