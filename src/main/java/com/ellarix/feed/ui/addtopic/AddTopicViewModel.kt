package com.ellarix.feed.ui.addtopic

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.exception.ResponseThrowable
import com.ellarix.feed.api.CommentNetWork
import com.ellarix.feed.api.CommentRepository
import com.ellarix.feed.bean.TopicSelectBean

/**
 * Runs CommentRepository calls through launchGo and reports each outcome through LiveData that the
 * fragment observes. getTopList posts the fetched page, which may be null, to listsTopic, or posts
 * true to isLoadFail when the call fails. checkTopicVerify posts true to checkTopicVerifySuccess
 * only when the repository call returns normally; otherwise it shows an error toast.
 */
class AddTopicViewModel : BaseViewModel() {
    /**
     * The repository is built on first use from the shared network instance.
     */
    private val commentRepository: CommentRepository by lazy {
        CommentRepository.getInstance(
            CommentNetWork.getInstance()
        )
    }
    val listsTopic = MutableLiveData<List<TopicSelectBean>?>()
    val isLoadFail = MutableLiveData<Boolean>()
    val checkTopicVerifySuccess=MutableLiveData<Boolean>()

    fun getTopList(page: Int, rows: Int, topic: String, isShowDialog: Boolean = true) {
        launchGo({
            listsTopic.postValue(commentRepository.getTopList(page, rows, topic))
        }, error = {
            isLoadFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }

    fun  checkTopicVerify(topicListStr:String,isShowDialog: Boolean=true){
        launchGo({
            // Success is posted only if this call returns without throwing.
            commentRepository.checkTopicVerify(topicListStr)
            checkTopicVerifySuccess.postValue(true)
        }, error = { throwable: ResponseThrowable ->
            errorToast(throwable)
        }, isShowDialog = isShowDialog)
    }


}
