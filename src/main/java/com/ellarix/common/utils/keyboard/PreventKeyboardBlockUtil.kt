package com.ellarix.common.utils.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * 防止软键盘挡住按钮：键盘弹出时把页面内容上移，使 setBtnView 设置的控件刚好露在键盘上方；
 * 键盘收起后恢复。One instance per activity, obtained through getInstance (an unregistered one may be
 * made anew: callers set btnView before each register).
 */
class PreventKeyboardBlockUtil private constructor(activity: Activity) {

    private val rootView: View =
        (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
            ?: activity.findViewById(android.R.id.content)

    private var btnView: View? = null
    private var registered = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { adjust() }

    /**
     * 需要露在键盘上方的控件
     */
    fun setBtnView(view: View): PreventKeyboardBlockUtil {
        btnView = view
        return this
    }

    /**
     * 开始监听键盘；重复调用只注册一次
     */
    fun register(): PreventKeyboardBlockUtil {
        if (!registered) {
            rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            registered = true
        }
        return this
    }

    /**
     * 停止监听并把页面内容移回原位
     */
    fun unRegister(): PreventKeyboardBlockUtil {
        if (registered) {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            registered = false
        }
        rootView.translationY = 0f
        return this
    }

    /**
     * The visible window frame shrinks by the keyboard's height while it shows. The content is
     * moved up by exactly the part of btnView that falls below that frame, and back to 0 when
     * nothing is hidden.
     */
    private fun adjust() {
        val view = btnView ?: return
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The on-screen position already includes the current translation, so it is removed to
        // get the resting position.
        val viewBottom = location[1] + view.height - rootView.translationY.toInt()
        val hidden = viewBottom - visible.bottom
        val target = if (hidden > 0) -hidden.toFloat() else 0f
        if (rootView.translationY != target) {
            rootView.translationY = target
        }
    }

    companion object {
        // The value holds the activity's views, so it is kept weakly too, else the key is never released.
        private val instances = java.util.WeakHashMap<Activity, java.lang.ref.WeakReference<PreventKeyboardBlockUtil>>()

        fun getInstance(activity: Activity): PreventKeyboardBlockUtil {
            return instances[activity]?.get()
                ?: PreventKeyboardBlockUtil(activity).also { instances[activity] = java.lang.ref.WeakReference(it) }
        }
    }
}
