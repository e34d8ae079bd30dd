/*
 * Suspends the calling coroutine for two seconds without blocking, then shows the bean's content
 * as a short toast.
 */
package com.ellarix.feed.ui.newpost

import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.bean.ToastBean
import kotlinx.coroutines.delay

suspend fun showDelayedToast(bean: ToastBean) {
    delay(2000)
    ToastUtils.showShort(bean.content)
}
