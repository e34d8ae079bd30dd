package com.ellarix.common.utils

import android.text.Layout
import android.text.StaticLayout
import android.widget.TextView

object TextViewLinesUtil {

    /**
     * 计算 TextView 当前文字在给定宽度下会排成几行，用于在布局前决定排列方式。
     * The text view's own paint, padding and line spacing are used, so the result matches what the
     * view would draw at that width.
     * @param textView 要测量的 TextView
     * @param width TextView 的宽度，单位 px（包含左右内边距）
     */
    fun getTextViewLines(textView: TextView, width: Int): Int {
        val text = textView.text ?: return 0
        val contentWidth = (width - textView.compoundPaddingLeft - textView.compoundPaddingRight).coerceAtLeast(0)
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, textView.paint, contentWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            .setIncludePad(textView.includeFontPadding)
            .build()
        return layout.lineCount
    }
}
