/*
 * Private suspend handler taking a ResponseThrowable; its body performs no action.
 */
package com.ellarix.main

import com.ellarix.common.network.exception.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.newFollowingPostFailure(throwable: ResponseThrowable) {

}
