/*
 * Hosts the forgot-password screen in the shared container and adds a new
 * ForgotPasswordNewFragment only on first creation.
 */
package com.ellarix.login.ui

import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.login.R
import com.ellarix.login.ui.forgotpasswordnew.ForgotPasswordNewFragment

class ForgotPasswordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page-view event is recorded before the layout is set, on every creation, including
        // each recreation.
        LoginRegisterBuriedPointUtils.forgetPasswordPageView()

        setContentView(R.layout.activity_universal)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ForgotPasswordNewFragment.newInstance())
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }


}
