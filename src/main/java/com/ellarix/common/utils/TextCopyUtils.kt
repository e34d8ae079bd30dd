package com.ellarix.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 文本复制
 */
object TextCopyUtils {

    /**
     * Puts the text on the system clipboard as plain text. Null content copies nothing.
     */
    fun copyContentToClipboard(content: String?, context: Context) {
        if (content == null) return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText("text", content))
    }
}
