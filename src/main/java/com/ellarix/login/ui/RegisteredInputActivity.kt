/*
 * Hosts the registration input screen and relays third-party login results. onCreate places
 * RegisteredInputFragment, built from the intent extras, on first creation. onActivityResult
 * passes every result to ThirdPartLoginUtils.handleResult. Each creation reports the RegistPage
 * track value.
 */
package com.ellarix.login.ui

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.common.utils.ThirdPartLoginUtils
import com.ellarix.login.R
import com.ellarix.login.ui.registered.RegisteredInputFragment

class RegisteredInputActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal)
        AirshipUtils.trackScreen(TrackScreenEnum.RegistPage)
        if (savedInstanceState == null) {
            // Without extras onCreate returns early and the container stays empty.
            val extras = intent.extras ?: return
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, RegisteredInputFragment.newInstance(extras))
                .commitNow()
        }
    }


    //处理第三方登陆返回参数
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base call runs first and dispatches the result; the third-party handler then gets it
        // regardless of request code.
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.v("Registered_by_third_login", "handle result --> requestCode：$requestCode   resultCode：$resultCode   Intent：${data?.toString()}")
        // Same handoff as the login screen, so a third-party login started from here also
        // completes through handleResult.
        ThirdPartLoginUtils.handleResult(requestCode, resultCode, data)
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
