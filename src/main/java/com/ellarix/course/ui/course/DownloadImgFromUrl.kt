/*
 * Downloads an image through Glide on the IO dispatcher and reports the outcome as a
 * DownloadImgResult instead of throwing.
 */
package com.ellarix.course.ui.course

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 图片下载结果
 * @param errCode 0 成功，其它失败
 * @param imgUrl 成功时为本地文件路径，失败时为原地址
 * @param msg 说明
 */
data class DownloadImgResult(val errCode: Int, val imgUrl: String, val msg: String)

/**
 * 下载网络图片到 Glide 缓存文件（IO 线程），返回文件路径
 */
suspend fun downloadImgFromUrlNew(imgUrl: String): DownloadImgResult = withContext(Dispatchers.IO) {
    if (imgUrl.isEmpty()) {
        return@withContext DownloadImgResult(-1, imgUrl, "url为空")
    }
    try {
        // submit().get() blocks this IO thread until Glide has the file; any failure lands in the
        // catch below as errCode -1.
        val file = Glide.with(Utils.getApp()).downloadOnly().load(imgUrl).submit().get()
        DownloadImgResult(0, file.absolutePath, "下载成功: ${file.absolutePath}")
    } catch (e: Exception) {
        DownloadImgResult(-1, imgUrl, "下载失败: ${e.message}")
    }
}
