package com.ellarix.common.network.requiest

import android.os.Handler
import android.os.Looper
import com.ellarix.common.network.interceptor.ProgressCallback
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * 以文件内容作为请求体上传（PUT 到上传地址），并回调上传进度
 */
class PutFileRequestBody(private val file: File) {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The body has no content type and the file length as its content length. Progress is
     * reported on the main thread after each written chunk, so the callback may update views or
     * LiveData directly.
     */
    fun getRequestBody(callback: ProgressCallback): RequestBody {
        return object : RequestBody() {
            override fun contentType(): MediaType? = null

            override fun contentLength(): Long = file.length()

            override fun writeTo(sink: BufferedSink) {
                val total = contentLength()
                var written = 0L
                file.source().use { source ->
                    while (true) {
                        val read = source.read(sink.buffer, SEGMENT_SIZE)
                        if (read == -1L) break
                        sink.flush()
                        written += read
                        val progress = written
                        mainHandler.post { callback.onProgressChangeListener(progress, total) }
                    }
                }
            }
        }
    }

    companion object {
        private const val SEGMENT_SIZE = 8 * 1024L
    }
}
