/*
 * Shows TrainingProgramFragment and hides the soft keyboard when the user taps outside a focused
 * EditText. The companion builder puts the course package id, the week list and two flags into an
 * Intent. onCreate passes those extras unchanged to the fragment. Every touch passes through
 * dispatchTouchEvent, which checks the tap position against the focused field before normal
 * dispatch.
 */
package com.ellarix.course.ui.plan.trainingprogram

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.KeyboardUtils
import com.ellarix.course.R
import com.ellarix.course.bean.workoutplan.TrainingProgramWeek

class TrainingProgramActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context,
                          coursePackageId: Long,
                          trainingProgramWeeks: ArrayList<TrainingProgramWeek>,
                          substitute: Boolean = false,
                          isFromHome: Boolean = false) {
            val intent = Intent().apply {
                putExtra("substitute", substitute)
                putExtra("coursePackageId", coursePackageId)
                // ArrayList is Serializable, so this uses the Serializable overload of putExtra.
                putExtra("trainingProgramWeeks", trainingProgramWeeks)
                putExtra("isFromHome", isFromHome)
                setClass(context, TrainingProgramActivity::class.java)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Only on first creation, so a fragment restored after recreation is kept.
        if (savedInstanceState == null) {
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, TrainingProgramFragment.newInstance(it))
                    .commitNow()
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checks only the initial press, so move and up events in the same gesture do not check
        // again.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if( isShouldHideKeyboard(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        // The event is always passed on, so the tapped view still gets it after the keyboard
        // hides.
        return super.dispatchTouchEvent(ev);
    }

    // True when the focused view is an EditText and the touch lands outside its bounds
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            // getLocationOnScreen fills this with the view's screen x and y, which matches the
            // screen-based rawX and rawY.
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // Example: a field at (100,200) that is 300 by 80 has right 400 and bottom 280. A tap
            // at rawX 450 is outside, so this returns true. The checks are strict, so a tap
            // exactly on an edge also counts as outside.
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom);
        }
        // A null focus or a focused view that is not an EditText never hides the keyboard.
        return false
    }
}
