/*
 * Hosts the topic-browsing fragment in the shared base layout and changes how touches are
 * dispatched. The fragment stores its clear button in `shield`. A touch inside that view's
 * on-screen bounds skips BaseActivity's dispatchTouchEvent: it calls onUserInteraction on
 * ACTION_DOWN, then the window, then onTouchEvent. Every other touch goes through super.
 */
package com.ellarix.feed.ui.browsetopics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class BrowseTopicsActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            val starter = Intent()
            starter.setClass(context, BrowseTopicsActivity::class.java)
            // NEW_TASK lets callers start this screen from a non-Activity context such as an
            // application context.
            starter.flags =  Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }
    }

    var shield:View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, BrowseTopicsFragment.newInstance())
                .commitNow()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if(isShou(shield,ev)){
            if (ev.action == MotionEvent.ACTION_DOWN) {
                onUserInteraction()
            }
            if (window.superDispatchTouchEvent(ev)) {
                return true
            }
            return onTouchEvent(ev)
        }
        else return super.dispatchTouchEvent(ev)
    }
    /**
     * Returns false when no view has been handed over yet; otherwise it tests the touch against
     * the view's screen rectangle.
     */
    fun isShou(v: View?, event: MotionEvent): Boolean {
        if (v == null) return false
        val leftTop = intArrayOf(0, 0)
        //获取控件当前在屏幕上的位置
        v.getLocationOnScreen(leftTop)
        val left = leftTop[0]
        val top = leftTop[1]
        val bottom = top + v.height
        val right = left + v.width
        // Bounds are exclusive and use raw screen coordinates. For a view at left 100 with width
        // 50, rawX 100 and rawX 150 both fall outside.
        return event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom
    }

    override fun setNavBarLightMode(): Boolean {
        //设置底部虚拟按钮为黑色
        return true
    }
}
