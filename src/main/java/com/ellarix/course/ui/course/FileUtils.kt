package com.ellarix.course.ui.course

import android.graphics.Bitmap
import android.util.Base64

import java.io.ByteArrayOutputStream

/**
 * 图片文件工具
 */
object FileUtils {

    /**
     * 将Bitmap编码为Base64字符串 (PNG, no line breaks); the reverse of BitmapUtils.base64ToBitmap.
     * A null bitmap, e.g. a file that could not be decoded, gives "".
     */
    fun bitmapToString(bitmap: Bitmap?): String {
        if (bitmap == null) return ""
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
    }
}
