/*
 * Hosts the topic-picking fragment and is started for a result from a fragment, carrying the
 * caller's current tags in the extras under "topsList". On first creation, onCreate puts
 * AddTopicFragment into the container and hands it the launching intent's extras, so the fragment
 * reads the same key. On recreation it skips this step. Before any touch-down is dispatched, the
 * code checks whether the focused view is an EditText and the touch falls outside its on-screen
 * bounds; if so, the soft keyboard is hidden.
 */
package com.ellarix.feed.ui.addtopic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.ellarix.common.R
import com.ellarix.common.bean.TopicTag

class AddTopicActivity : AppCompatActivity() {

    companion object {
        private const val REQUEST_CODE = 1001

        fun startActivity(context: Context, fragment: Fragment, topsList: ArrayList<TopicTag>) {
            val intent = Intent()
            intent.putExtra("topsList", topsList)
            intent.setClass(context, AddTopicActivity::class.java)
            // The result goes back to this fragment with request code 1001; the fragment sets the
            // result codes, 5001 or 5002, before it finishes.
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The step is skipped when restoring state, because the fragment manager brings back the
        // existing fragment and a second replace would discard it.
        if (savedInstanceState == null) {
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, AddTopicFragment.newInstance(it))
                    .commitNow()
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            val editText = v
            //获取输入框当前的location位置
            editText.getLocationOnScreen(leftTop);
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + editText.getHeight()
            val right = left + editText.getWidth()
            // The comparisons are strict, so a touch exactly on an edge counts as outside. For
            // example, a field at left 100 with width 200 has right 300, and rawX 300 hides the
            // keyboard.
            return !(event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom)
        }
        // When the focus is null or is not an EditText, the keyboard is never hidden.
        return false
    }
}
