/*
 * Loads and removes a single post through CommentRepository and reports outcomes through LiveData
 * that the screen observes. Each call runs its repository work inside launchGo with a success
 * block and a failure block. Results are posted rather than set so they reach observers on the
 * main thread.
 */
package com.ellarix.feed.ui.dynamicdetails

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.bean.comment.PostDetails
import com.ellarix.feed.api.CommentNetWork
import com.ellarix.feed.api.CommentRepository

class DynamicDetailsAuditViewModel : BaseViewModel() {

    /**
     * Created on first use from the repository and network singletons.
     */
    private val commentRepository: CommentRepository by lazy {
        CommentRepository.getInstance(CommentNetWork.getInstance())
    }

    val postDetails = MutableLiveData<PostDetails>()
    val getPostDetailsFail = MutableLiveData<Boolean>()
    val postDetailsDeleteSuccess = MutableLiveData<Boolean>()
    val removePostSuccess = MutableLiveData<Boolean>()

    /**
     * @param pid 帖子id
     */
    fun getPostDetails(
        pid: Long,
        reviewRows: Int?,
        isShowDialog: Boolean = true,
    ) {
        launchGo(
            {
                postDetails.postValue(commentRepository.getPostDetails(pid, reviewRows))
                LogUtils.v("getPostDetails请求成功")
            }, { throwable ->
                if (throwable.code == 303) {
                    postDetailsDeleteSuccess.postValue(true)
                } else {
                    getPostDetailsFail.postValue(true)
                }
            },
            isShowDialog = isShowDialog,
        )
    }

    /**
     * @param pid 帖子id
     */
    fun removePost(pid: Long, isShowDialog: Boolean = false) {
        launchGo(
            {
                commentRepository.removePost(pid)
                // Posted only after removePost returns without throwing. Failures go to errorToast
                // instead.
                removePostSuccess.postValue(true)
                LogUtils.v("getReviewMore请求成功")
            }, {
                errorToast(it)
            },
            isShowDialog = isShowDialog,
        )
    }
}
