/*
 * Hands upload results to callers as payloads. Each method passes the matching UploadFileNetWork
 * call to netCall from BaseModel, and that call gives back a BaseResult<FileBean> or
 * BaseResult<String>. The value returned here is typed as the FileBean or String held in that
 * result.
 */
package com.ellarix.common.network

import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.bean.FileBean
import java.io.File

class UploadFileRepository private constructor(
    private val uploadFileNetWork: UploadFileNetWork
) : BaseModel() {

    /**
     * 上传个人头像
     */
    suspend fun upLoadAvatar(file: File): FileBean {
        return netCall { uploadFileNetWork.upLoadAvatar(file) }
    }

    /**
     * 上传个人背景图片
     */
    suspend fun upLoadBackPic(file: File): FileBean {
        return netCall { uploadFileNetWork.upLoadBackPic(file) }
    }


    /**
     * 上传动态图片
     */
    suspend fun upLoadPostPic(files: ArrayList<File>): FileBean {
        // The list must not be null here, although the network method it calls also accepts null.
        return netCall { uploadFileNetWork.upLoadPostPic(files) }
    }

    /**
     * 上传意见反馈的图片
     */
    suspend fun upLoadPicFeedBack(type : Int, file: File): String {
        return netCall { uploadFileNetWork.upLoadPicFeedBack(type,file) }
    }



    companion object {

        @Volatile
        private var instance: UploadFileRepository? = null

        /**
         * The parameter is used only when the instance is first created; later calls return that
         * same object and ignore their argument.
         */
        fun getInstance(
            uploadFileNetWork: UploadFileNetWork
        ): UploadFileRepository =
            instance ?: synchronized(this) {
                instance ?: UploadFileRepository(uploadFileNetWork).also {
                    instance = it
                }
            }
    }
}
