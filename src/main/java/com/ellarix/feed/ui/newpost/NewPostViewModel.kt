/*
 * Sends, edits and loads posts, uploads a video with its thumbnail, and fetches a share image URL
 * for the post screens. Each public method runs its network work inside launchGo and reports back
 * only by calling postValue on one of the MutableLiveData fields, which observers then receive on
 * the main thread. sendNewPost reads the cached user from SpUtils, and refreshLogin overwrites
 * that cache. Most failures go to errorToast, while getPostDetails, refreshLogin and
 * getShareImgUrl turn a failure into one of the boolean LiveData flags instead.
 */
package com.ellarix.feed.ui.newpost

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.ToastBean
import com.ellarix.common.bean.post.NewPostRequest
import com.ellarix.common.bean.post.UploadUrlBean
import com.ellarix.common.network.LoginNetWork
import com.ellarix.common.network.LoginRepository
import com.ellarix.common.network.ShareNetWork
import com.ellarix.common.network.ShareRepository
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.PostDetails
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.feed.api.CommentNetWork
import com.ellarix.feed.api.CommentRepository

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.async

import okhttp3.RequestBody

class NewPostViewModel : BaseViewModel() {

    /**
     * Each repository is built on first access, so a screen that never calls the login or share
     * methods never creates those repositories.
     */
    private val commentRepository by lazy {
        CommentRepository.getInstance(
            CommentNetWork.getInstance()
        )
    }
    private val loginRepository by lazy {
        LoginRepository.getInstance(
            LoginNetWork.getInstance()
        )
    }
    private val shareRepository by lazy {
        ShareRepository.getInstance(
            ShareNetWork.getInstance()
        )
    }

    val sendPostSuccess = MutableLiveData<Boolean>()
    val sendPostSuccessToast = MutableLiveData<ToastBean>()
    val postDetails = MutableLiveData<PostDetails>()
    val getPostDetailsFail = MutableLiveData<Boolean>()
    val postDetailsDeleteSuccess = MutableLiveData<Boolean>()
    val cleanDrafts = MutableLiveData<Boolean?>()
    val reeditPostStatus = MutableLiveData<Boolean>()
    val uploadVideoLiveData = MutableLiveData<UploadUrlBean>()
    val sharePicUrlBean = MutableLiveData<String>()
    val sharePicUrlFail = MutableLiveData<Boolean>()

    fun sendNewPost(request: NewPostRequest, isShowDialog: Boolean = true) {
        launchGo({
            // If the repository returns null, nothing is posted at all, not even a success flag.
            commentRepository.sendNewPost(request)?.let {
                it.toast?.let { data ->
                    val userBean =
                        GsonUtils.fromJson<UserBean>(SpUtils.getUserInfo(), UserBean::class.java)
                    // Replaces the server's avatar with the one cached in SpUtils.getUserInfo().
                    data.avatar = userBean.avatar
                    // When frameStatus is true, sendPostSuccess is not posted here; only the toast
                    // and cleanDrafts are posted.
                    if (!data.frameStatus) sendPostSuccess.postValue(true)

                    sendPostSuccessToast.postValue(data)
                    LogUtils.v("newPost请求成功")

                    // Drafts are cleared only in the toast branch; the no-toast fallback below
                    // posts success without clearing drafts.
                    cleanDrafts.postValue(true)
                } ?: sendPostSuccess.postValue(true) // sent, though the response carries no toast

            }

        },
            { ex -> errorToast(ex) }, isShowDialog = isShowDialog)
    }

    fun refreshLogin(toast: ToastBean) {
        // On success, the refreshed user's pendant, badge, pendant name and avatar are copied into
        // the given toast, which is then posted again. On failure, the toast is dropped and only
        // sendPostSuccess is posted.
        launchGo({
            loginRepository.refreshLogin("")
                .let {
                    val userStr = GsonUtils.toJson(it)
                    // Stores the refreshed user, so later reads of SpUtils.getUserInfo(), such as in
                    // sendNewPost, see the new avatar.
                    SpUtils.saveUserInfo(userStr)

                    toast.pendantUrl = it.pendantUrl
                    toast.badgeUrl = it.badgeUrl
                    toast.pendantName = it.pendantName
                    toast.avatar = it.avatar

                    sendPostSuccessToast.postValue(toast)
                }
        },
            { sendPostSuccess.postValue(true) }, isShowDialog = true)
    }

    fun updatePost(
        pid: Long,
        request: NewPostRequest,
        imagesUrl: ArrayList<ImageDetails>,
        isShowDialog: Boolean = true
    ) {
        launchGo({
            // The image list is sent to the repository as one JSON string rather than as objects.
            val images = GsonUtils.toJson(imagesUrl)

            // Unlike sendNewPost, the success and reedit flags below are posted even when the
            // result or its toast is null.
            commentRepository.updatePost(pid, request, images)?.let {
                it.toast?.let { data ->
                    sendPostSuccessToast.postValue(data)
                }
            }

            LogUtils.v("newPost请求成功")
            sendPostSuccess.postValue(true)
            reeditPostStatus.postValue(true)
        },
            { ex -> errorToast(ex) }, isShowDialog = isShowDialog)
    }

    fun getPostDetails(pid: Long, reviewRows: Int?, isShowDialog: Boolean = true) {
        launchGo({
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
                // Error code 303 is routed to postDetailsDeleteSuccess, and every other code is
                // routed to getPostDetailsFail.
                if (it.code == 303) postDetailsDeleteSuccess.postValue(true)
                else getPostDetailsFail.postValue(true)
            }, isShowDialog = isShowDialog

        )
    }

    fun uploadUrl(
        videoPath: String,
        videoRequestBody: RequestBody,
        thumbnailPath: String,
        thumbnailRequestBody: RequestBody,
        duration: Long
    ) {

        launchGo({
            val fileVideo = File(videoPath)
            val fileImg = File(thumbnailPath)
            val videoFileName = getFileName(fileVideo.name)
            val thumbnailFileName = getFileName(fileImg.name)
            // The server hands out the two target URLs for the timestamped names, and the uploads
            // below write to those URLs.
            val uploadUrlBean = commentRepository.getUploadUrl(videoFileName, thumbnailFileName)
            // Integer division truncates, so 12345 becomes 12 and 999 becomes 0.
            uploadUrlBean.duration = duration / 1000

            // The video and thumbnail uploads run concurrently. If either one throws, its await
            // rethrows and uploadVideoLiveData is never posted.
            val deferredVideo = async {
                val startTime1 = System.currentTimeMillis()
                commentRepository.uploadFile(uploadUrlBean.keyUrl, videoRequestBody)
                val endTime1 = System.currentTimeMillis()
                LogUtils.i("ssssssssss 视频上传${endTime1 - startTime1}")
            }

            val deferredImg = async {
                val startTime = System.currentTimeMillis()
                commentRepository.uploadFile(uploadUrlBean.thumbnailUrl, thumbnailRequestBody)
                val endTime = System.currentTimeMillis()
                LogUtils.i("ssssssssss 图片上传${endTime - startTime}")
            }

            // 等待两个异步操作完成
            deferredVideo.await()
            deferredImg.await()

            // The bean is posted only after both awaits return.
            uploadVideoLiveData.postValue(uploadUrlBean)
            LogUtils.v("视频上传成功")
        },
            { ex -> errorToast(ex) }, isShowDialog = true)
    }

    /**
     * The extension is kept from the last dot, dot included, and the current millisecond count is
     * put in front of it, so "clip.mp4" becomes "<millis>.mp4". A name with no dot gives
     * lastIndexOf -1, and substring(-1) then throws.
     */
    private fun getFileName(fileName: String): String {
        val type = fileName.substring(fileName.lastIndexOf("."))
        return "${System.currentTimeMillis()}$type"
    }

    fun getShareImgUrl(url: String) {
        // A failure only sets sharePicUrlFail. The remaining two arguments are an empty lambda and
        // true.
        launchGo({
            LogUtils.v("获取分享地址Url")
            val shareImgUrl = shareRepository.getShareImgUrl(url)
            LogUtils.v("获取分享地址Url" + shareImgUrl)
            sharePicUrlBean.postValue(shareImgUrl)
        },
            { sharePicUrlFail.postValue(true) }, {}, true
        )
    }


}
