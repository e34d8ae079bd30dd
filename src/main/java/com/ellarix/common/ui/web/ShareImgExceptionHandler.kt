/*
 * Serves as a coroutine exception handler that closes the model's async dialog whenever an
 * uncaught exception reaches it.
 */
package com.ellarix.common.ui.web

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ShareImgExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: BridgeWebViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The exception itself is neither logged nor rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.defUI.dismissAsyncDialog.call()
    }
}
