package com.ellarix.feed.ui.newpost

import com.ellarix.common.bean.ToastBean
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that shows the post-success toast of the bean after a short wait
 * (showDelayedToast), for launching on a scope that outlives the closing page.
 */
class PostSuccessToastAction(private val bean: ToastBean) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        showDelayedToast(bean)
    }
}
