/*
 * Keeps the outer scroll container from taking touches while this field's text can scroll, and
 * lets the container intercept again when the gesture ends.
 */
package com.ellarix.common.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * 放在滚动页面里的多行输入框：文字超出高度、可以在框内上下滚动时，触摸交给输入框自己滚动，
 * 不让外层滚动容器拦截。
 */
class MyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Either direction counts, so text scrolled to its bottom still blocks the parent, while
        // text that fits its height lets the parent intercept.
        val canScroll = canScrollVertically(1) || canScrollVertically(-1)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                parent?.requestDisallowInterceptTouchEvent(canScroll)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(event)
    }
}
