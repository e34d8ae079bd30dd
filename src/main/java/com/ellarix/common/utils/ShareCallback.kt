/*
 * Adapts Facebook share results to a plain callback that runs only when sharing succeeds.
 */
package com.ellarix.common.utils

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer

/**
 * Facebook 分享回调
 */
class ShareCallback(private val shareSuccessListener: () -> Unit) : FacebookCallback<Sharer.Result> {
    override fun onSuccess(result: Sharer.Result) {
        shareSuccessListener.invoke()
    }

    /**
     * Cancel and error are ignored, so callers hear nothing when sharing does not succeed.
     */
    override fun onCancel() {
    }

    override fun onError(error: FacebookException) {
    }
}
