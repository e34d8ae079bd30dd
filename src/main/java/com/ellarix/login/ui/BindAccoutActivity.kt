/*
 * Hosts the account-binding screen in the shared container layout. It keeps a reference to its
 * fragment so the keyboard check can reach the fragment's account and password fields through its
 * dataBinding. On first creation the fragment is built from the intent extras. After recreation
 * the same reference is recovered from the container, because the fragment manager has already
 * restored it.
 */
package com.ellarix.login.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.ellarix.common.base.BaseActivity
import com.ellarix.login.R
import com.ellarix.login.ui.bindaccount.BindAccoutFragment

class BindAccoutActivity : BaseActivity() {
    /**
     * Created on first creation, and taken from the container after recreation.
     */
    var bindAccoutFragment: BindAccoutFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal)
        if (savedInstanceState == null) {
            val extras = intent.extras
            // Extras are required here: a launch without them throws a NullPointerException from
            // the !! operator.
            bindAccoutFragment = BindAccoutFragment.newInstance(extras!!)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, bindAccoutFragment!!)
                .commitNow()
        } else {
            // The as? cast leaves the reference null if the container holds anything else, and the
            // field checks below then evaluate to false.
            bindAccoutFragment =
                supportFragmentManager.findFragmentById(R.id.container) as? BindAccoutFragment
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }

    // Hide the keyboard only when the touch is outside the focused view and both input fields
    override fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Only an EditText can cause hiding; any other focused view, including null, gives false.
        return if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            // Comparisons are strict, so a touch exactly on an edge counts as outside. Example: a
            // view at left 100 with width 200 covers rawX strictly between 100 and 300.
            val inTouchedView = (event.rawX > left) && (event.rawX < right) && (event.rawY > top) && (event.rawY < bottom)
            // A null fragment or binding falls through to the ?: false below, so the touch is
            // treated as outside this field.
            val passwordField = bindAccoutFragment?.dataBinding?.etPasswordGo
            val inPasswordView = passwordField?.let {
                val rect = intArrayOf(0, 0)
                it.getLocationOnScreen(rect)
                val left1 = rect[0]
                val top1 = rect[1]
                val bottom1 = top1 + it.height
                val right1 = left1 + it.width
                ((event.rawX > left1) && (event.rawX < right1) && (event.rawY > top1) && (event.rawY < bottom1))
            } ?: false

            val accountField = bindAccoutFragment?.dataBinding?.etAccountGo
            val inAccountView = accountField?.let {
                val rect = intArrayOf(0, 0)
                it.getLocationOnScreen(rect)
                val left1 = rect[0]
                val top1 = rect[1]
                val bottom1 = top1 + it.height
                val right1 = left1 + it.width
                ((event.rawX > left1) && (event.rawX < right1) && (event.rawY > top1) && (event.rawY < bottom1))
            } ?: false

            // True only when the touch misses all three rectangles, so tapping from one input
            // field into the other does not hide the keyboard.
            !(inPasswordView || inAccountView || inTouchedView)
        } else false
    }

}
