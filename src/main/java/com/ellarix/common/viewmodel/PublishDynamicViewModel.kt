/*
 * Publishes a post, which may carry a video. For a video, the file is compressed and its first
 * frame is saved as a thumbnail. Upload addresses are then fetched, both files are uploaded in
 * parallel, and the post is created or updated. The shared request object carries the post data
 * between these steps and receives the server's id, status and video list. uploadProgressLiveData
 * combines compression and video upload into one bar, and failing steps set uploadFailLiveData and
 * clear isUploading.
 */
package com.ellarix.common.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.ToastBean
import com.ellarix.common.bean.post.NewPostRequest
import com.ellarix.common.bean.post.fromJsonVideoList
import com.ellarix.common.binding.loadImageAsBitmap
import com.ellarix.common.network.CommentCommonNetWork
import com.ellarix.common.network.CommentCommonRepository
import com.ellarix.common.network.LoginNetWork
import com.ellarix.common.network.LoginRepository
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.interceptor.ProgressCallback
import com.ellarix.common.network.requiest.PutFileRequestBody
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.StorageUtil
import com.ellarix.common.utils.VideoTrimListener
import com.ellarix.common.utils.VideoTrimmerUtil
import com.luck.picture.lib.custom.camera.utils.FileUtils
import java.io.File
import java.io.FileInputStream
import java.util.ArrayList
import kotlinx.coroutines.async
import okhttp3.RequestBody

class PublishDynamicViewModel : BaseViewModel() {

    companion object {

        /**
         * Created once, from the application factory, when the companion is first used, so it is
         * not owned by any screen's ViewModelStore. Its request and flags persist across screens
         * that use it.
         */
        val viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            .create(PublishDynamicViewModel::class.java)

    }

    /**
     * Lazy, so the repository singleton is only looked up on first use.
     */
    private val loginRepository by lazy {
        LoginRepository.getInstance(LoginNetWork.getInstance())
    }

    private val commentRepository by lazy {
        CommentCommonRepository.getInstance(CommentCommonNetWork.getInstance())
    }

    var isShare = 0
    /**
     * Set true when compressVideo or publish starts, and set false when a post is sent or a
     * failure callback runs.
     */
    var isUploading = false
    val uploadFailLiveData = MutableLiveData<Boolean>()
    val uploadProgressLiveData = MutableLiveData<Int>()
    var imageUrlLiveDate = MutableLiveData<String>()


    /**
     * Reads request.videoPath and request.videoDuration, so these must be set before the call; on
     * success the compressed file path and duration go to upload.
     */
    fun compressVideo() {
        isUploading = true
        VideoTrimmerUtil.compressVideo(
            request.videoPath, StorageUtil.getCacheDir(),
            request.videoDuration, object : VideoTrimListener {
                override fun onFinishTrim(url: String, duration: Long) {
                    LogUtils.i(
                        "ssssssssss 压缩后文件大小 ${
                            FileInputStream(
                                File(url)
                            ).use { it.available() }
                        }"
                    )
                    upload(url, duration)
                }

                override fun onStartTrim(progress: Int, progressTime: Long) {
                    LogUtils.i("sssssss 压缩进度", (progress / 2).toString())
                    // Compression fills the first half of the bar: a reported progress of 80 shows
                    // as 40.
                    uploadProgressLiveData.value = progress / 2
                }

                override fun onCancel() {
                    uploadFailLiveData.value = true
                    isUploading = false
                }

                override fun onFailTrim() {
                    uploadFailLiveData.value = true
                    isUploading = false
                }
            })

    }

    //上传视频文件和缩略图
    private fun upload(videoPath: String, duration: Long) {

        val file = File(videoPath)
        val progressCallback = object : ProgressCallback {
            override fun onProgressChangeListener(progress: Long, total: Long) {
                // Maps upload bytes onto 50..100: 512 of 1024 bytes gives 0.5 * 50 = 25, plus 50,
                // so 75.
                val pro = (progress.toFloat() / total * 50).toInt() + 50
                LogUtils.i("sssssss 进度", pro.toString())
                uploadProgressLiveData.value = pro
            }
        }
        // The video body is built before the thumbnail exists so that it carries the progress
        // callback that drives the bar.
        val videoRequestBody = PutFileRequestBody(file).getRequestBody(progressCallback)

        //先将视频第一帧设置成图片上传
        loadImageAsBitmap(videoPath, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // The loaded first frame is written to a generated file, and the upload only goes
                // on if that save succeeds.
                val imagePath = FileUtils.generateImageFilePath()
                if (FileUtils.saveBitmap(imagePath, resource)) {

                    val file = File(imagePath)
                    // Thumbnail progress is only logged and never reaches uploadProgressLiveData,
                    // so the bar tracks the video alone.
                    val imageProgressCallback = object : ProgressCallback {
                        override fun onProgressChangeListener(progress: Long, total: Long) {
                            LogUtils.i(
                                "图片sssss进度",
                                (progress.toFloat() / total).toString()
                            )
                        }
                    }
                    val imageRequestBody =
                        PutFileRequestBody(file).getRequestBody(imageProgressCallback)
                    uploadUrl(videoPath, videoRequestBody, file.path, imageRequestBody, duration)
                } else {
                    // A first frame that cannot be saved ends the upload as a failure.
                    isUploading = false
                    uploadFailLiveData.value = true
                }
            }
        })

    }

    //获取上传地址并上传
    private fun uploadUrl(
        videoPath: String,
        videoRequestBody: RequestBody,
        thumbnailPath: String,
        thumbnailRequestBody: RequestBody,
        duration: Long
    ) {
        // Each failure in the block goes to the second lambda, which clears isUploading, flags the
        // failure and shows the error.
        launchGo({
            val file = File(videoPath)
            val thumbnailFile = File(thumbnailPath)

            // Both files are asked for under new names that keep their extension, for example
            // clip.mp4 becomes the current millis followed by .mp4. The duration given in
            // milliseconds is then cut to whole seconds: 15300 becomes 15.
            val bean =
                commentRepository.getUploadUrl(
                    getFileName(file.name),
                    getFileName(thumbnailFile.name)
                )
            //视频长度接口需要返回，单位秒
            bean.duration = duration / 1000

            // Both uploads run at the same time, and both are awaited before the video list is
            // built. If either upload throws, publish is never reached.
            val keyUploadDeferred = async {
                val time = System.currentTimeMillis()
                commentRepository.uploadFile(bean.keyUrl, videoRequestBody)
                LogUtils.i("ssssssssss 视频上传" + (System.currentTimeMillis() - time))
            }
            val thumbnailUploadDeferred = async {
                val time = System.currentTimeMillis()
                commentRepository.uploadFile(bean.thumbnailUrl, thumbnailRequestBody)
                LogUtils.i("ssssssssss 图片上传" + (System.currentTimeMillis() - time))
            }

            keyUploadDeferred.await()
            thumbnailUploadDeferred.await()

            // The video list is built from the upload bean, which includes the duration in
            // seconds; publish then chooses between create and update.
            request.videoListStr = fromJsonVideoList(bean)
            publish()
            LogUtils.v("视频上传成功")
        }, {
            isUploading = false
            uploadFailLiveData.value = true
            errorToast(it)
        }, isShowDialog = true)
    }

    /**
     * Keeps everything from the last dot onward, dot included, and puts the current time in
     * milliseconds in front of it.
     */
    private fun getFileName(fileName: String): String {
        val str = fileName.substring(fileName.lastIndexOf("."))
        return "${System.currentTimeMillis()}$str"
    }

    /**
     * Mutable post data shared by every step; sendNewPost writes the server's pid and status back
     * into it.
     */
    var request = NewPostRequest()
    val sendPostSuccess = MutableLiveData<Boolean>()
    val sendPostSuccessToast = MutableLiveData<ToastBean>()

    @Suppress("OPT_IN_USAGE")
    fun publish() {
        isUploading = true

        // Posts coming back from audit are edited in place, using their existing pid and the
        // images in imagesAdd; all other posts are created new.
        if (request.isFromAudit) {
            //来自审核的动态走修改接口
            updatePost(request.pid, request, request.imagesAdd)
        } else {
            sendNewPost()
        }
    }

    //发送动态
    @Suppress("OPT_IN_USAGE")
    fun sendNewPost(isShowDialog: Boolean = true) {

        launchGo({
            val bean = commentRepository.sendNewPost(request)
            // Only a positive id replaces pid, so a zero or negative id keeps whatever pid was set
            // before.
            if (bean.id > 0) {
                request.pid = bean.id
            }
            request.status = bean.status
            val toast = bean.toast
            //这里接口要判断是否有值
            if (toast != null) {
                // The avatar comes from the user info JSON stored in SpUtils, so the dialog shows
                // the current user.
                toast.avatar = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java).avatar//发帖成功后把头像设置到弹框数据上
                // When frameStatus is true, only the toast is posted and success is not signalled
                // here, which leaves completion to whoever observes the toast.
                if (!toast.frameStatus) {
                    sendPostSuccess.postValue(true)
                }
                sendPostSuccessToast.postValue(toast)
                isUploading = false
                LogUtils.v("newPost请求成功")
            } else {
                // A response without a toast is still a sent post.
                sendPostSuccess.postValue(true)
                isUploading = false
            }
        }, {
            isUploading = false
            uploadFailLiveData.value = true
            errorToast(it)
        }, isShowDialog = isShowDialog)
    }

    //修改动态
    fun updatePost(
        pid: Long,
        request: NewPostRequest,
        imagesUrl: ArrayList<ImageDetails>,
        isShowDialog: Boolean = true
    ) {
        launchGo({
            // The image list is sent as one JSON string, not as a list.
            val thumbnailsJson = GsonUtils.toJson(imagesUrl)
            val bean = commentRepository.updatePost(pid, request, thumbnailsJson)
            // A null response still counts as success; only a toast, if one is present, is posted.
            if (bean != null) {
                bean.toast?.let {
                    sendPostSuccessToast.postValue(it)
                }
            }
            LogUtils.v("newPost请求成功")
            sendPostSuccess.postValue(true)
            isUploading = false
        }, {
            isUploading = false
            uploadFailLiveData.value = true
            errorToast(it)
        }, isShowDialog = isShowDialog)
    }


    //刷新个人信息
    fun refreshLogin(toast: ToastBean) {
        // Fetches the user again, stores the result as the new user info, and copies the pendant,
        // badge and avatar fields onto the given toast before posting it again.
        launchGo({
            val bean = loginRepository.refreshLogin("")
            SpUtils.saveUserInfo(GsonUtils.toJson(bean))

            toast.pendantUrl = bean.pendantUrl
            toast.badgeUrl = bean.badgeUrl
            toast.pendantName = bean.pendantName
            toast.avatar = bean.avatar

            sendPostSuccessToast.postValue(toast)
        }, {
            // If the refresh fails, success is still signalled, so the publish flow finishes
            // without the updated toast.
            sendPostSuccess.postValue(true)
        }, isShowDialog = true)
    }
}
