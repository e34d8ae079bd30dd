/*
 * Declares a suspend extension on CoroutineScope that accepts a ResponseThrowable and has an empty
 * body.
 */
package com.ellarix.common.ui.web

import com.ellarix.common.network.exception.ResponseThrowable

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onDeepLinkDetailsError(throwable: ResponseThrowable) {

}
