package com.ellarix.common.base

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils

/**
 * Activity 基类：系统栏的明暗模式、沉浸式状态栏，以及点击输入框以外的区域隐藏键盘。
 * 页面内容由子类放进 Fragment。
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // true gives dark icons on light bars, for pages with a light background.
        BarUtils.setNavBarLightMode(this, setNavBarLightMode())
        BarUtils.setStatusBarLightMode(this, setNavBarLightMode())
        LogUtils.v("在哪里  -->    ${javaClass.simpleName}")
    }

    /**
     * 系统栏是否使用亮色模式（深色图标），浅色背景的页面返回 true
     */
    open fun setNavBarLightMode(): Boolean = false

    /**
     * 沉浸式状态栏：状态栏透明，内容延伸到状态栏下面，图标明暗跟随 setNavBarLightMode()
     */
    fun setImmersiveStatusBar() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, setNavBarLightMode())
    }

    /***  点击其他地方隐藏键盘  **/
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        // Always passed on, so the touched view still gets the event after the keyboard hides.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 是否需要隐藏键盘：焦点在输入框上，并且按下的位置在输入框以外。
     * Edges count as outside, since the comparisons are strict.
     */
    open fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        return false
    }
}
