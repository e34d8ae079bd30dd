/*
 * Loads the following-feed home data through the shared comment repository and keeps it in
 * postHomeData for later readers; on failure the field keeps its previous value because the error
 * callback is empty.
 */
package com.ellarix.common.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.SocialHomeBean
import com.ellarix.common.network.CommentCommonNetWork
import com.ellarix.common.network.CommentCommonRepository

class FeedCacheViewModel : BaseViewModel() {
    private val commentRepository by lazy {
        CommentCommonRepository.getInstance(
            CommentCommonNetWork.getInstance()
        )
    }
    /**
     * Null until the first request succeeds.
     */
    var postHomeData: SocialHomeBean? = null

    fun getPostHomeData(isShowDialog: Boolean=false) {
        launchGo({

            val section = commentRepository.getFollowingHomeData(
                null
            )
            postHomeData=section
            LogUtils.v("newPost请求成功")
        }, { _, _ ->
            //error callBack
        }, isShowDialog = isShowDialog)

    }

}
