package com.ellarix.feed.ui.dynamicdetails

import com.ellarix.common.network.exception.ResponseThrowable

import kotlinx.coroutines.CoroutineScope

/**
 * Errors while deleting a review are ignored.
 */
suspend fun CoroutineScope.onDeleteReviewError(it: ResponseThrowable){

}
