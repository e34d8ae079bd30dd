/*
 * Fetches one topic page through the repository inside launchGo and publishes it on topicPage. A
 * failure shows an error toast and leaves topicPage unchanged.
 */
package com.ellarix.feed.ui.topicdetails

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.feed.api.CommentNetWork
import com.ellarix.feed.api.CommentRepository
import com.ellarix.feed.bean.TopicPageBean

class TopicDetailsViewModel: BaseViewModel() {
    private val commentRepository by lazy { CommentRepository.getInstance(CommentNetWork.getInstance())}

    val topicPage = MutableLiveData<TopicPageBean>()

    /**
     * A null cursor requests the first page.
     */
    fun getTopPage(cursor: Long?, rows: Int,tid: Long,isShowDialog:Boolean= true) {
        launchGo({
            topicPage.postValue(commentRepository.getTopPage(cursor,rows,tid))
            LogUtils.v("getTopPage请求成功")
        }, {
            errorToast(it)
        }, isShowDialog = isShowDialog)
    }
}
