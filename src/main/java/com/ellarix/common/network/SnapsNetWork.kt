/*
 * Builds request bodies for the SnapsApi endpoints: paged home data, multipart image upload,
 * deletion by id and changing a snap's date. getInstance's double-checked locking gives one shared
 * object, and the service is made lazily from RetrofitClient.
 */
package com.ellarix.common.network

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.network.api.SnapsApi
import com.ellarix.common.network.base.BaseResult
import java.io.File
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class SnapsNetWork {
    companion object {
        @Volatile
        private var netWork: SnapsNetWork? = null

        fun getInstance(): SnapsNetWork {
            return netWork ?: synchronized(this) {
                netWork ?: SnapsNetWork().also { netWork = it }
            }
        }
    }

    private val mService: SnapsApi by lazy {
        RetrofitClient.instance.create(SnapsApi::class.java)
    }

    suspend fun getHomeData(
        page: Int,
        size: Int
    ) = mService.getHomeData(
        page = page,
        size = size
    )

    suspend fun uploadSnapsImages(
        files: ArrayList<File>?
    ): BaseResult<Any> {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val fileList: ArrayList<MultipartBody.Part> = ArrayList()
        // A null or empty list still calls the endpoint, just with no parts.
        if (!files.isNullOrEmpty()) {
            for (item in files) {
                // The file is read from disk when the body is written, so it must still exist when
                // the request runs.
                val requestBody: RequestBody = item.asRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )

                // Every part uses the field name files and the file's own name, so two photos give
                // two files parts.
                val fileData: MultipartBody.Part = MultipartBody.Part.createFormData(
                    "files",
                    item.name,
                    requestBody
                )
                fileList.add(fileData)
            }
        }
        return mService.uploadSnapsImages(fileList)
    }

    suspend fun deleteSnapsImage(
        ids: ArrayList<String>?,
    ): BaseResult<Any> {
        val requestBody = mutableMapOf<String, String>()
        // The whole list goes in as one JSON text, so ids a and b become the value ["a","b"].
        requestBody["ids"] = GsonUtils.toJson(ids)
        return mService.deleteSnapsImage(requestBody)
    }

    suspend fun modifySnapDate(id: String?, snapDate: String?): BaseResult<Any> {
        val requestBody = mutableMapOf<String, Any?>()
        requestBody["id"] = id
        requestBody["snapDate"] = snapDate
        return mService.modifySnapDate(requestBody)
    }
}
