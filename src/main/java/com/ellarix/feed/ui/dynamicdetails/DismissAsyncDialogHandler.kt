/*
 * Coroutine exception handler that dismisses the view model's loading dialog when an uncaught
 * exception reaches it, using the context key supplied by the caller.
 */
package com.ellarix.feed.ui.dynamicdetails

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * description  dismiss loading dialog
 */
class DismissAsyncDialogHandler(key: CoroutineExceptionHandler.Key, private val model: DynamicDetailsViewModel): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.defUI.dismissAsyncDialog.call()
    }
}
