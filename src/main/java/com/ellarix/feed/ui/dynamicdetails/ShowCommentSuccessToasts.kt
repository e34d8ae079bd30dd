/*
 * Shows the comment-posted toast, then the bean's extra message two seconds later.
 */
package com.ellarix.feed.ui.dynamicdetails

import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.bean.ToastBean
import kotlinx.coroutines.delay

suspend fun showCommentSuccessToasts(toast: ToastBean?) {
    delay(300)
    ToastUtils.showShort(com.ellarix.common.R.string.social_post_detail_comm_post_toast)
    // A null bean, null content or empty string skips the second toast entirely.
    toast?.content?.takeIf {
        it.isNotEmpty()
    }?.also {
        delay(2000)
        ToastUtils.showShort(it)
    }
}
