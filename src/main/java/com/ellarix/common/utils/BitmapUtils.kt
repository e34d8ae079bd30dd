/*
 * Turns image data into Bitmaps. base64ToBitmap decodes on the calling thread, while urlToBitmap
 * only starts an asynchronous GET and leaves reading and decoding the response to the caller's
 * Callback.
 */
package com.ellarix.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

object  BitmapUtils {
    /**
     * 将Base64字符串解码为Bitmap图片
     */
    fun base64ToBitmap(base64Data: String?): Bitmap? {
        val bytes: ByteArray = Base64.decode(base64Data, Base64.DEFAULT)
        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * 根据图片的url路径获得Bitmap对象
     */
    fun urlToBitmap(url: String, callback: Callback) {
        // A new client is created per call.
        val okHttpClient = OkHttpClient()
        val request: Request = Request.Builder()
            .url(url)
            .build()
        // enqueue returns at once, and OkHttp invokes the callback on one of its own background
        // threads.
        okHttpClient.newCall(request).enqueue(
            callback
        )
    }

}
