/*
 * Hosts the set-password screen by placing SetPasswordFragment, built from the launching intent's
 * extras, in the container, or by looking up the restored fragment after recreation. The activity
 * keeps that fragment in setPasswordFragment so the keyboard hit test can read the on-screen
 * bounds of its two password fields. A page-view event is logged on every onCreate, recreation
 * included.
 */
package com.ellarix.login.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.login.R
import com.ellarix.login.ui.setpassword.SetPasswordFragment

class SetPasswordActivity : BaseActivity() {
    /**
     * Null until onCreate runs. It also stays null if the container holds another fragment type,
     * and the hit test then treats both password fields as absent.
     */
    var setPasswordFragment: SetPasswordFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal)
        LoginRegisterBuriedPointUtils.forgetPasswordPageView()
        // Only on first creation. After recreation the fragment manager restores the fragment, and
        // setPasswordFragment is taken from the container.
        if (savedInstanceState == null) {
            // The activity must be started with extras, because a launch without them throws here.
            // commitNow runs the transaction at once, so the fragment is attached before onCreate
            // returns.
            setPasswordFragment = SetPasswordFragment.newInstance(intent.extras!!)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, setPasswordFragment!!)
                .commitNow()
        } else {
            setPasswordFragment =
                supportFragmentManager.findFragmentById(R.id.container) as? SetPasswordFragment
        }
    }

    // Hide the keyboard only when the touch lands outside the focused field and both password fields
    override fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val leftBase = location[0]
            val topBase = location[1]
            val bottomBase = topBase + v.getHeight()
            val rightBase = leftBase + v.getWidth()
            // The bounds are strict, so a touch exactly on an edge counts as outside. For example,
            // a field at screen (100, 400) sized 600×120 needs rawX strictly between 100 and 700
            // and rawY strictly between 400 and 520.
            val inTouchedView =
                event.rawX > leftBase && event.rawX < rightBase && event.rawY > topBase && event.rawY < bottomBase
            val location1 = intArrayOf(0, 0)
            val passwordGo = setPasswordFragment?.dataBinding?.etPasswordGo
            passwordGo?.getLocationOnScreen(location1)
            val left = location1[0]
            val top = location1[1]
            // If the fragment or field is missing, location1 stays (0, 0) and the size falls back
            // to 0. The box is then empty and inPasswordView is false.
            val bottom = top + (passwordGo?.height ?: 0)
            val right = left + (passwordGo?.width ?: 0)
            val inPasswordView =
                event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom
            val location2 = intArrayOf(0, 0)
            val confirmPasswordGo = setPasswordFragment?.dataBinding?.etConfirmPasswordGo
            confirmPasswordGo?.getLocationOnScreen(location2)
            val left1 = location2[0]
            val top1 = location2[1]
            val bottom1 = top1 + (confirmPasswordGo?.height ?: 0)
            val right1 = left1 + (confirmPasswordGo?.width ?: 0)
            val inConfirmPasswordView =
                event.rawX > left1 && event.rawX < right1 && event.rawY > top1 && event.rawY < bottom1
            // This is true only when the touch misses all three boxes. Focus on anything other
            // than an EditText returns false below.
            return !(inPasswordView || inConfirmPasswordView || inTouchedView)
        }
        return false
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
