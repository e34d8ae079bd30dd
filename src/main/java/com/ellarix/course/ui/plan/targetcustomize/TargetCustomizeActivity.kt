/*
 * Sets up the plan customization screen by putting a fragment into the base layout and passing it
 * the launch extras. The activity also closes the soft keyboard when a touch lands outside the
 * focused text field. startActivity stores two boolean flags in the intent, and onCreate passes
 * all extras to the fragment. dispatchTouchEvent checks each ACTION_DOWN against the focused
 * view's bounds on screen before normal dispatch continues.
 */
package com.ellarix.course.ui.plan.targetcustomize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.ellarix.course.R

class TargetCustomizeActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context, substitute: Boolean = false, isFromHome: Boolean = false) {
            val intent = Intent().apply {
                putExtra("substitute", substitute)
                putExtra("isFromHome", isFromHome)
                setClass(context, TargetCustomizeActivity::class.java)
                // NEW_TASK lets callers start this activity from a context that is not an
                // Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // A non-null state means the activity was recreated and the fragment manager restores the
        // fragment, so nothing is replaced; with no extras, no fragment is added.
        savedInstanceState ?: intent.extras?.let {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    TargetCustomizeFragment.newInstance(it)
                )
                .commitNow()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }

        // The touch still goes through, so the tapped view gets it after the keyboard hides.
        return super.dispatchTouchEvent(ev)
    }

    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationOnScreen(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width

            // Bounds are exclusive: for a field with left 100 and width 200, right is 300, so a
            // touch at rawX 300 counts as outside and hides the keyboard.
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        return false
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

}
