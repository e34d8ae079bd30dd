/*
 * Hosts the third-party sign-up input step. It sets the shared container layout and records a
 * screen view. On first creation only, it adds RegisteredThirdInputFragment built from the intent
 * extras. After recreation, the existing fragment is kept. Without extras, no fragment is added.
 */
package com.ellarix.login.ui.registeredthird

import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.login.R

class RegisteredThirdInputActivity : BaseActivity() {

    override fun setNavBarLightMode() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal)

        AirshipUtils.trackScreen(TrackScreenEnum.RegistPage)

        if (savedInstanceState == null) {
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, RegisteredThirdInputFragment.newInstance(it))
                    .commitNow()
            }

        }
    }


}
