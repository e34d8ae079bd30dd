/*
 * Hosts the login screen and routes three kinds of events. Third-party login results arriving in
 * onActivityResult go to ThirdPartLoginUtils.handleResult. The back key goes to the fragment's
 * backThings. The keyboard check reads the fragment's account and password fields through its
 * dataBinding. The last two depend on loginFragment, which onCreate builds from the intent extras
 * on first creation and recovers from the container after recreation.
 */
package com.ellarix.login.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.common.utils.ThirdPartLoginUtils
import com.ellarix.login.R
import com.ellarix.login.ui.login.LoginFragment

class LoginActivity : BaseActivity() {
    /**
     * Set when the fragment is created or restored here. Without extras it stays null,
     * so back handling and field checks do nothing.
     */
    var loginFragment: LoginFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal)
        AirshipUtils.trackScreen(TrackScreenEnum.LoginPage)

        if (savedInstanceState == null) {
            // Without extras the method returns before adding any fragment, so the container stays
            // empty.
            val extras = intent.extras ?: return
            loginFragment = LoginFragment.newInstance(extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, loginFragment!!)
                .commitNow()
        } else {
            // Recovered rather than rebuilt, because super.onCreate has already restored the
            // fragment into the container.
            loginFragment = supportFragmentManager.findFragmentById(R.id.container) as? LoginFragment
        }
    }

    //处理第三方登陆返回参数
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // No request-code filtering happens here: every result reaches handleResult after the base
        // dispatch.
        super.onActivityResult(requestCode, resultCode, data)
        // Logs the request code, result code and intent of each result.
        LogUtils.v("登录1", "handle result --> requestCode：$requestCode   resultCode：$resultCode   Intent：${data?.toString()}")
        ThirdPartLoginUtils.handleResult(requestCode, resultCode, data)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed, even with a null loginFragment, so the default back
        // handling never runs for it; what back does is left to backThings.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            loginFragment?.backThings()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }

    // Hide the keyboard only when the touch is outside the focused view and both input fields
    override fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        return if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            // Strict comparisons: with top 500 and height 120, only rawY strictly between 500 and
            // 620 counts as inside.
            val inTouchedView = (event.rawX > left) && (event.rawX < right) && (event.rawY > top) && (event.rawY < bottom)
            // A null fragment or binding gives false here, so only the focused view's own bounds
            // decide.
            val passwordField = loginFragment?.dataBinding?.etPasswordGo
            val inPasswordView = passwordField?.let {
                val rect = intArrayOf(0, 0)
                it.getLocationOnScreen(rect)
                val left1 = rect[0]
                val top1 = rect[1]
                val bottom1 = top1 + it.height
                val right1 = left1 + it.width
                ((event.rawX > left1) && (event.rawX < right1) && (event.rawY > top1) && (event.rawY < bottom1))
            } ?: false

            val accountField = loginFragment?.dataBinding?.etAccountGo
            val inAccountView = accountField?.let {
                val rect = intArrayOf(0, 0)
                it.getLocationOnScreen(rect)
                val left1 = rect[0]
                val top1 = rect[1]
                val bottom1 = top1 + it.height
                val right1 = left1 + it.width
                ((event.rawX > left1) && (event.rawX < right1) && (event.rawY > top1) && (event.rawY < bottom1))
            } ?: false

            // True means hide. Example: the account field has focus and the user taps the password
            // field; inPasswordView is true, the result is false, and the keyboard stays.
            !(inPasswordView || inAccountView || inTouchedView)
        } else false
    }
}
