/*
 * Shows the fixed comment-posted toast after 300 ms. Then, only if the bean has non-empty content,
 * it shows that text two seconds later.
 */
package com.ellarix.feed.ui.dynamicdetails

import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.R
import com.ellarix.common.bean.ToastBean
import kotlinx.coroutines.delay

suspend fun showCommentSuccessToast(toast: ToastBean?) {
    delay(300)
    ToastUtils.showShort(R.string.social_post_detail_comm_post_toast)
    toast?.content?.takeIf { it.isNotEmpty() }?.let {
        delay(2000)
        ToastUtils.showShort(it)
    }
}
