/*
 * Requests deep-link details for a key inside launchGo and only logs the response; nothing is
 * stored or exposed, and the error callback ignores failures.
 */
package com.ellarix.common.viewmodel

import android.util.Log
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.CommentCommonNetWork
import com.ellarix.common.network.CommentCommonRepository

class DeepLinkViewModel : BaseViewModel() {


    private val commentRepository by lazy {
        CommentCommonRepository.getInstance(
            CommentCommonNetWork.getInstance()
        )
    }

    fun getDeepLinkDetails(
        keyId: Long,
        isShowDialog: Boolean = true,
    ) {
        launchGo({
            Log.e("Gogo", "ggggg")
            // Runs inside launchGo's block, and the result is used only by the log line below.
            val section = commentRepository.getDeeplinkDetails(keyId)
            Log.e("dadadada", "sendPostSuccessBean:" + section)
        }, { _, _ ->
            //error callBack
        }, isShowDialog = isShowDialog)

    }


}
