/*
 * Logs each OkHttp call in three steps. It copies out a textual, non-multipart request body,
 * forwards the request, then peeks at up to MAX_BODY_BYTES of a textual response body and logs the
 * status with the elapsed milliseconds. Failures from proceed are logged and rethrown unchanged,
 * so callers still see the same exception.
 */
package com.ellarix.common.network.interceptor

import com.blankj.utilcode.util.LogUtils
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Response
import okio.Buffer

/**
 * 网络请求日志：通过 LogUtils 打印请求的方法、地址、请求体，以及响应码、耗时与响应体
 */
class LoggingInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        // File uploads are not printed, only JSON/form/text bodies.
        val requestBody = if (body != null && body !is MultipartBody && isText(body.contentType())) {
            val buffer = Buffer()
            body.writeTo(buffer)
            buffer.readString(charsetOf(body.contentType()))
        } else {
            ""
        }
        LogUtils.d("请求  --> ${request.method} ${request.url}\n$requestBody")

        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            LogUtils.e("请求失败  <-- ${request.url}  $e")
            throw e
        }
        // Nanoseconds divided by 1,000,000 give whole milliseconds, truncated; for example,
        // 2,500,000 ns logs as 2ms.
        val tookMs = (System.nanoTime() - startNs) / 1_000_000

        val responseBody = response.body
        val content = if (responseBody != null && isText(responseBody.contentType())) {
            // peekBody leaves the original body readable for the converter.
            response.peekBody(MAX_BODY_BYTES).string()
        } else {
            ""
        }
        LogUtils.d("响应  <-- ${response.code} ${request.url} (${tookMs}ms)\n$content")
        return response
    }

    private fun isText(mediaType: MediaType?): Boolean {
        if (mediaType == null) return false
        if (mediaType.type == "text") return true
        val subtype = mediaType.subtype.lowercase()
        return subtype.contains("json") || subtype.contains("xml") || subtype.contains("form") || subtype.contains("plain")
    }

    private fun charsetOf(mediaType: MediaType?): Charset =
        mediaType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8

    companion object {
        private const val MAX_BODY_BYTES = 1024L * 1024L
    }
}
