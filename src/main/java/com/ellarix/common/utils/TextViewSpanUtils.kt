/*
 * Shortens a TextView's text to fit a set number of lines and appends a coloured suffix, or shows
 * the full text when expanded. The work runs in a one-shot global layout listener, because the
 * view's width is only known after layout.
 */
package com.ellarix.common.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewTreeObserver
import android.widget.TextView

object TextViewSpanUtils {

    fun toggleEllipsize(
            context: Context,
            textView: TextView,
            minLines: Int,
            originText: String,
            endText: String,
            endColorID: Int,
            isExpand: Boolean
    ) {
        // Empty text leaves the view untouched and registers no listener.
        if (TextUtils.isEmpty(originText)) return
        textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (isExpand) {
                    textView.text = originText
                } else {
                    //处理 paddingleft ，paddingright
                    val paddingleft = textView.paddingLeft
                    val paddingright = textView.paddingRight
                    val paint = textView.paint
                    // Reserves room for the suffix by treating each suffix character as one text
                    // size wide in pixels.
                    val tvTextSize = textView.textSize * endText.length
                    // For example, a 300px content width, 2 lines, 40px text size and a
                    // 2-character suffix give 600 - 80 = 520px.
                    val avilWidth = (textView.width - paddingleft - paddingright) * minLines - tvTextSize
                    val ellipsize = TextUtils.ellipsize(originText, paint, avilWidth, TextUtils.TruncateAt.END)
                    // Shorter output means the text was truncated, so the suffix is added;
                    // otherwise the whole text fits and is shown unchanged.
                    if (ellipsize.length < originText.length) {
                        val spanText = "$ellipsize$endText"
                        val sb = SpannableStringBuilder(spanText)
                        //末尾文字着色
                        sb.setSpan(
                                ForegroundColorSpan(context.resources.getColor(endColorID)),
                                spanText.length - endText.length,
                                spanText.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        textView.text = sb
                    } else {
                        textView.text = originText
                    }
                }
                // Removing the listener stops it from running again on later layouts, including
                // the one that setting the text causes.
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Forces a layout pass so that the listener fires.
        textView.requestLayout()
    }
}
