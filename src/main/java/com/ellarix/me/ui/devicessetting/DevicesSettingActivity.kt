/*
 * Hosts DevicesSettingFragment in the shared base layout and hands it the launch intent's extras
 * as its arguments.
 */
package com.ellarix.me.ui.devicessetting

import android.os.Bundle

import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class DevicesSettingActivity : BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment. extras!! throws if the activity is started without extras.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, DevicesSettingFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
