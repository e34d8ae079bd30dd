/*
 * Builds styled TextView content from segments and trims text to a pixel width.
 * setTextColorListener joins the segments' contents into one string. Each segment's range gets its
 * own clickable span, plus optional color and size spans, and a click reports that segment's
 * index. restrictText drops characters from the end until the text fits.
 */
package com.ellarix.common.utils

import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils

object TextColorClickUtils {
    /**
     * TextView设置部分文字颜色变色和点击事件
     */
    fun setTextColorListener(
        tv: TextView,
        list: List<TextTypeBean>,
        clickListener: ((index: Int) -> Unit)
    ) {
        var s = StringBuilder()
        for (i in list.indices) {
            s.append(list[i].content)
        }
        //点击的字符串的起始位置,初始值为0


        var startIndex = 0
        //点击的字符串的结束位置,初始值为0


        var endIndex = 0
        val style = SpannableString(s.toString())
        for (i in list.indices) {
            // The ranges follow one another. For the contents "Agree " and "Terms", segment 0
            // covers 0 to 6 and segment 1 covers 6 to 11, with the end excluded.
            startIndex = when(i){
                0 -> {
                    0
                } else -> {
                    startIndex+list[i-1].content.length
                }
            }
            endIndex += list[i].content.length
            style.setSpan(
                object : ClickableSpan() { //这里是对点击事件进行处理
                    override fun onClick(widget: View) {
                        clickListener.invoke(i)
                    }

                    override fun updateDrawState(ds: TextPaint) { //对TextPaint进行配置，点击区域文本的颜色
                        // Each clickable segment is drawn in white and takes its underline setting
                        // from its bean. A bean color adds a separate foreground span over the
                        // same range.
                        ds.color = Color.WHITE //点击区域文本默认为白色
                        ds.isUnderlineText =list[i].isUnderlineText
                    }
                },
                startIndex,
                endIndex,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            list[i].color?.let {
                style.setSpan(ForegroundColorSpan(it), startIndex, endIndex,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            list[i].textSize?.let {
                // textSize is given in sp and converted to pixels here.
                style.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(it)), startIndex, endIndex,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        tv.text = style
        //点击事件必须要设置
        //如果不想让点击文本后有高亮效果，设置高亮色为透明色即可
        tv.highlightColor =Color.TRANSPARENT
        //设置点击事件
        tv.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * 限定文字长度
     */
    fun restrictText(tv: TextView, content: String, with: Int) : String{
        if (TextUtils.isEmpty(content)) return content

        val paint = tv.paint
        val bounds = Rect()
        paint.getTextBounds(content, 0, content.length, bounds)
        var isIntercept = false // 标记  内容是否被拦截
        var textResult = content
        // Width is measured with the TextView's own paint. The "..." is appended after the loop,
        // so its width is not part of the check. If every character gets removed, an empty string
        // is returned without "...".
        while (true) {
            if (textResult.length > 0) {
                val width =getStringWidth(textResult, paint)
                if (width > with) {
                    isIntercept = true
                    textResult = textResult.substring(0, textResult.length - 1)
                } else {
                    if (isIntercept) textResult += "..."
                    break
                }
            } else {
                break
            }
        }
        return  textResult
    }

    private fun getStringWidth(text: String, paint: TextPaint) = paint.measureText(text)
}
