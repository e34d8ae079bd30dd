/*
 * Builds multipart request parts from local files and sends them through a Retrofit UpLoadFileApi
 * service, for the avatar, the profile background, post images and feedback pictures. Each method
 * wraps a file in a form part named "file", carrying the file's own name and the content type
 * multipart/form-data. It then awaits the matching service call and returns its BaseResult
 * unchanged. The service is created lazily from RetrofitClient.instance, and one shared object
 * comes from getInstance.
 */
package com.ellarix.common.network

import com.ellarix.common.network.api.UpLoadFileApi
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.FileBean
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadFileNetWork {
    /**
     * Built on first access, so creating an UploadFileNetWork makes no Retrofit call until an
     * upload runs.
     */
    private val mService: UpLoadFileApi by lazy {
        RetrofitClient.instance.create(UpLoadFileApi::class.java)
    }

    companion object {
        @Volatile
        private var netWork: UploadFileNetWork? = null
        /**
         * The volatile field is read outside the lock and again inside it, so threads that race
         * here still end up sharing one object.
         */
        fun getInstance() = netWork ?: synchronized(this) {
            netWork ?: UploadFileNetWork().also { netWork = it }
        }
    }

    /**
     * 上传头像
     */
    suspend fun upLoadAvatar(file: File): BaseResult<FileBean> {
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val requestBody: RequestBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestBody)

        return mService.upLoadAvatar(part)
    }

    /**
     * 上传个人背景图片
     */
    suspend fun upLoadBackPic(file: File): BaseResult<FileBean> {
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val requestBody: RequestBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestBody)

        return mService.upLoadBackPic(part)
    }

    /**
     * 上传动态图片
     */
    suspend fun upLoadPostPic(files: ArrayList<File>?): BaseResult<FileBean> {
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val parts: ArrayList<MultipartBody.Part> = arrayListOf()
        // A null list sends an empty part list. Every file goes under the same part name "file",
        // so three files give three parts, each named file.
        files?.forEach { file ->
            val requestBody: RequestBody =
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", file.name, requestBody)
            parts.add(part)
        }
        return mService.upLoadPostPic(parts)
    }


    /**
     * 上传Feedback中的图片
     */
    suspend fun upLoadPicFeedBack(type: Int,file: File): BaseResult<String> {
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val requestBody: RequestBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestBody)

        // The type value is passed to the service as its own argument, next to the file part.
        return mService.upLoadPicFeedBack(type,part)
    }
}
