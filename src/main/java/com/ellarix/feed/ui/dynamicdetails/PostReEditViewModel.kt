/*
 * Runs the repository calls for the post re-edit screen and reports each outcome through LiveData
 * fields that the fragment observes. Every call goes through launchGo with a success block, a
 * failure block and a dialog flag. Fetching details posts either the details or one of two failure
 * signals; sending a post may post a toast text and then a success flag.
 */
package com.ellarix.feed.ui.dynamicdetails

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.SendPostSuccessBean
import com.ellarix.common.bean.post.NewPostRequest
import com.ellarix.common.network.bean.comment.PostDetails
import com.ellarix.common.utils.KLogUtils
import com.ellarix.feed.api.CommentNetWork
import com.ellarix.feed.api.CommentRepository

class PostReEditViewModel : BaseViewModel() {
    /**
     * Created on first use from the shared network instance.
     */
    private val commentRepository: CommentRepository by lazy {
        CommentRepository.getInstance(
            CommentNetWork.getInstance()
        )
    }
    val sendPostSuccess = MutableLiveData<Boolean>()
    val sendPostSuccessToast = MutableLiveData<String>()
    val postDetails = MutableLiveData<PostDetails>()
    val getPostDetailsFail = MutableLiveData<Boolean>()
    val postDetailsDeleteSuccess = MutableLiveData<Boolean>()

    fun getPostDetails(
        pid: Long,
        reviewRows: Int?,
        isShowDialog: Boolean = true
    ) {
        launchGo(
            {
                // postValue is used because the block may not run on the main thread; observers
                // get the details on the main thread.
                postDetails.postValue(
                    commentRepository.getPostDetails(
                        pid,
                        reviewRows
                    )
                )
                LogUtils.v("getPostDetails请求成功")
            },
            {
                KLogUtils.e("getPostDetails", "getPostDetails:${it.code}")
                // Code 303 goes to postDetailsDeleteSuccess and any other failure to
                // getPostDetailsFail, so the screen can tell the two apart.
                if (it.code == 303) {
                    postDetailsDeleteSuccess.postValue(true)
                } else {
                    getPostDetailsFail.postValue(true)
                }
            },
            isShowDialog = isShowDialog
        )
    }

    fun sendNewPost(request: NewPostRequest, isShowDialog: Boolean = true) {
        launchGo(
            {
                val bean = commentRepository.sendNewPost(request)
                // The toast text is posted only for a SendPostSuccessBean whose toast content is
                // non-null; sendPostSuccess is posted whenever the repository call returns.
                if (bean is SendPostSuccessBean) {
                    bean.toast?.content?.let {
                        sendPostSuccessToast.postValue(it)
                    }
                }
                LogUtils.v("newPost请求成功")
                sendPostSuccess.postValue(true)
            },
            {
                // Send failures raise no LiveData signal; they go only to errorToast.
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }
}
