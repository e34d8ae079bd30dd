/*
 * Sends new posts, and uploads a video with its thumbnail, through the shared comment repository,
 * reporting results via LiveData. Each request runs inside launchGo, with failures passed to
 * errorToast. An upload first asks the repository for target URLs under timestamped names. It then
 * sends both bodies concurrently and publishes the returned bean only after both finish.
 */
package com.ellarix.course.ui.courseresultpageshare

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.post.NewPostRequest
import com.ellarix.common.bean.post.UploadUrlBean
import com.ellarix.common.network.CommentCommonNetWork
import com.ellarix.common.network.CommentCommonRepository
import kotlinx.coroutines.async
import okhttp3.RequestBody
import java.io.File

class CourseResultPageShareViewModel : BaseViewModel() {
    private val commentRepository: CommentCommonRepository by lazy {
        CommentCommonRepository.getInstance(CommentCommonNetWork.getInstance())
    }

    val sendPostSuccess = MutableLiveData<Boolean>()
    val sendPostSuccessToast = MutableLiveData<String>()
    fun sendNewPost(request: NewPostRequest, isShowDialog: Boolean = true) {
        launchGo({

            val result = commentRepository.sendNewPost(request)
            // The server toast text is posted only when every link in the chain is non-null.
            // Success is posted whenever sendNewPost returns without throwing.
            result?.toast?.content?.apply {
                sendPostSuccessToast.postValue(this)
            }
            LogUtils.v("newPost请求成功")
            sendPostSuccess.postValue(true)
        }, {
            errorToast(it)
        }, isShowDialog = isShowDialog)

    }

    val uploadVideoLiveData = MutableLiveData<UploadUrlBean>()


    fun uploadUrl(
        videoPath: String,
        videoRequestBody: RequestBody,
        thumbnailPath: String,
        thumbnailRequestBody: RequestBody,
        duration: Long,
    ) {
        launchGo({
            val videoFile = File(videoPath)
            val thumbnailFile = File(thumbnailPath)
            val result = commentRepository.getUploadUrl(
                getFileName(videoFile.name), getFileName(
                    thumbnailFile.name
                )
            )
            // The caller's duration is in milliseconds and is stored as whole seconds by integer
            // division, e.g. 65400 becomes 65.
            result.duration= duration/1000
            // The video and thumbnail uploads start together as children of the launchGo
            // coroutine, so the total time is roughly the slower of the two.
            val url = async {
                val currentTimeMillis = System.currentTimeMillis()
                commentRepository.uploadFile(
                    result.keyUrl,
                    videoRequestBody
                )
                LogUtils.i("ssssssssss 视频上传" + (System.currentTimeMillis() - currentTimeMillis))
            }
            val thumb = async {
                val currentTimeMillis = System.currentTimeMillis()
                commentRepository.uploadFile(
                    result.thumbnailUrl,
                    thumbnailRequestBody
                )
                LogUtils.i("ssssssssss 图片上传" + (System.currentTimeMillis() - currentTimeMillis))
            }
            // Awaiting both before posting means observers see the bean only after both uploads
            // finished; an exception from either is rethrown here.
            url.await()
            thumb.await()
            uploadVideoLiveData.postValue(result)
            LogUtils.v("视频上传成功")
        }, {
            errorToast(it)
        }, isShowDialog = true)

    }

    /**
     * The name is the current millis plus the extension, dot included, so "clip.mp4" becomes
     * "<millis>.mp4". A name without a dot makes substring(-1) throw.
     */
    private fun getFileName(fileName: String): String {
        //获取时间戳的文件名  包括格式
        return "${System.currentTimeMillis()}${fileName.substring(fileName.lastIndexOf("."))}"
    }


}
