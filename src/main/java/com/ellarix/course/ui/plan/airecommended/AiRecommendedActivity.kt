/*
 * Hosts AiRecommendedFragment in the shared base layout, giving it the launch extras as arguments,
 * and hides the soft keyboard when a touch starts outside the focused text field. The static
 * starter always puts both boolean extras and FLAG_ACTIVITY_NEW_TASK on the intent.
 */
package com.ellarix.course.ui.plan.airecommended

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.ellarix.course.R

class AiRecommendedActivity : AppCompatActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen, and because both
         * extras are always put, intent.extras is non-null when launched this way.
         */
        fun startActivity(
            context: Context, substitute: Boolean=false, isFromHome: Boolean = false
        ) {
            val intent = Intent()
            intent.putExtra("substitute", substitute)
            intent.putExtra("isFromHome", isFromHome)
            intent.setClass(context, AiRecommendedActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Only on first creation, because after recreation the fragment manager restores the
        // existing fragment and replacing it would drop its state; with no extras no fragment is
        // added.
        if (savedInstanceState == null) {
            val bundles = intent.extras
            bundles?.let {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        AiRecommendedFragment.newInstance(it)
                    )
                    .commitNow()
            }

        }
    }
    /***  点击其他地方隐藏键盘  **/
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so a gesture hides the keyboard once, and the event always
        // reaches super so normal touch handling still runs.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // Bounds are strict, so a touch exactly on an edge counts as outside; e.g. a field at
            // left 100 with width 200 has right 300, and a touch at rawX 300 hides the keyboard.
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        // With no focus, or focus on something other than an EditText, the keyboard is never
        // hidden here.
        return false
    }
}
