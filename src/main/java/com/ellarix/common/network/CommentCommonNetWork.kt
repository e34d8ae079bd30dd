/*
 * Turns app-level arguments into the request bodies that the CommentCommonApi Retrofit service
 * expects, then forwards each call and returns the service's result unchanged. Small actions
 * serialize a map to a UTF-8 JSON body with GsonUtils. Posting and editing build multipart parts
 * from local files instead. The Retrofit service is created lazily, and the class itself is
 * reached through getInstance, which hands out one shared object.
 */
package com.ellarix.common.network

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.FavorSuccessBean
import com.ellarix.common.bean.SendPostSuccessBean
import com.ellarix.common.bean.SocialHomeBean
import com.ellarix.common.bean.post.NewPostRequest
import com.ellarix.common.bean.post.UploadUrlBean
import com.ellarix.common.network.api.CommentCommonApi
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.plan.PlanReportBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CommentCommonNetWork {

    /**
     * Built from RetrofitClient.instance the first time a request method runs, not when the object
     * is constructed.
     */
    private val mService: CommentCommonApi by lazy {
        RetrofitClient.instance.create(CommentCommonApi::class.java)
    }

    companion object {
        @Volatile
        private var netWork: CommentCommonNetWork? = null

        fun getInstance(): CommentCommonNetWork {
            return netWork ?: synchronized(this) {
                netWork ?: CommentCommonNetWork().also {
                    netWork = it
                }
            }
        }
    }

    /**
     * Sends a body such as {"pid":42} for pid 42. The next two methods build the same shape and
     * differ only in the endpoint they call.
     */
    suspend fun favorPost(pid: Long): BaseResult<FavorSuccessBean> {
        return mService.favorPost(GsonUtils.toJson(HashMap<String, Any>().apply {
            this["pid"] = pid
        }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    suspend fun cancelfavorPost(pid: Long): BaseResult<Any> {
        return mService.cancelfavorPost(GsonUtils.toJson(HashMap<String, Any>().apply {
            this["pid"] = pid
        }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    suspend fun removePost(pid: Long): BaseResult<Any> {
        return mService.removePost(GsonUtils.toJson(HashMap<String, Any>().apply {
            this["pid"] = pid
        }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    suspend fun reportPost(pid: Long): BaseResult<Any> {
        return mService.reportPost(GsonUtils.toJson(HashMap<String, Any>().apply {
            this["pid"] = pid
        }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    /**
     * The parameter is named pid, but its value goes into the JSON under the key "id", so review 7
     * is sent as {"id":7}.
     */
    suspend fun reportReview(pid: Long): BaseResult<Any> {
        return mService.reportReview(GsonUtils.toJson(HashMap<String, Any>().apply {
            this["id"] = pid
        }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }

    suspend fun sendNewPost(request: NewPostRequest): BaseResult<SendPostSuccessBean> {
        val fileList = mutableListOf<MultipartBody.Part>()
        // A null or empty image list yields no parts. Otherwise every file becomes one part named
        // "images" carrying its own file name, so three images send three parts under the same
        // name.
        if (!request.images.isNullOrEmpty()) {
            request.images?.forEach { file ->
                val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData("images", file.name, requestFile)
                fileList.add(part)
            }
        }
        // Share snapshots get their own list and the part name "shareSnaps", kept apart from the
        // images.
        val shareSnapList = mutableListOf<MultipartBody.Part>()
        if (!request.shareSnaps.isNullOrEmpty()) {
            request.shareSnaps?.forEach { file ->
                val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData("shareSnaps", file.name, requestFile)
                shareSnapList.add(part)
            }
        }
        // Arguments are positional, so their order must match the parameters of
        // CommentCommonApi.sendNewPost. A null content is sent as an empty string.
        return mService.sendNewPost(
            request.content.orEmpty(),
            request.shareType,
            request.tagId,
            request.newTopic,
            request.cid,
            request.courseType,
            request.source,
            request.tagList,
            fileList,
            shareSnapList,
            request.videoListStr,
            request.workoutId
        )
    }

    suspend fun updatePost(
        pid: Long,
        request: NewPostRequest,
        imagesUrlStr: String?
    ): BaseResult<SendPostSuccessBean> {
        val fileList = mutableListOf<MultipartBody.Part>()
        if (!request.images.isNullOrEmpty()) {
            request.images?.forEach { file ->
                val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData("images", file.name, requestFile)
                fileList.add(part)
            }
        }
        // Only new image files are uploaded here. imagesUrlStr is passed beside them as its own
        // argument, and no share snapshots are sent when editing.
        return mService.updatePost(
            pid,
            request.content.orEmpty(),
            request.shareType,
            request.cid,
            request.courseType,
            request.source,
            request.tagList,
            imagesUrlStr,
            fileList,
            request.videoListStr
        )
    }

    suspend fun getDeeplinkDetails(keyDetails: Long): BaseResult<String> {
        return mService.getDeeplinkDetails(keyDetails)
    }

    suspend fun getPlanSummary(): BaseResult<PlanReportBean> {
        return mService.getPlanSummary()
    }

    /**
     * The map allows null values, so a missing file name or thumbnail is still put into it. The
     * thumbnail and video content types are fixed to JPEG and MPEG-4 on every request.
     */
    suspend fun getUploadUrl(fileName: String?, thumbnail: String?): BaseResult<UploadUrlBean> {
        return mService.getUploadUrl(
            GsonUtils.toJson(HashMap<String, Any?>().apply {
                this["key"] = fileName
                this["thumbnail"] = thumbnail
                this["thumbnailContentType"] = "image/jpeg"
                this["videoContentType"] = "video/mpeg4"
            }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    /**
     * The target url and the body both come from the caller and are passed through unchanged. The
     * response comes back as a String.
     */
    suspend fun uploadFile(url: String, putFileRequestBody: RequestBody): String {
        return mService.uploadFile(url, putFileRequestBody)
    }

    /**
     * 获取用户最大心率（异步）
     */
    suspend fun getMaxHeartRate(): BaseResult<Int> {
        return mService.getMaxHeartRate()
    }

    suspend fun saveMaxHeartRate(maxHeartRate: Int): BaseResult<Any> {
        return mService.saveMaxHeartRate(
            GsonUtils.toJson(HashMap<String, Any>().apply {
                // The heart rate goes in as a string, so 180 is sent as {"maxHeartRate":"180"}
                // rather than as a JSON number.
                this["maxHeartRate"] = maxHeartRate.toString()
            }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    // 获取关注页数据
    suspend fun getFollowingHomeData(cursor: Long?): BaseResult<SocialHomeBean> {
        return mService.getFollowingHomeData(cursor)
    }
}
