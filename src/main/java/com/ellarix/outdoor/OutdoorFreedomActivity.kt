/*
 * Shows the free run screen by placing an OutdoorFreedomFragment, made from the launch intent's
 * extras, into the shared container layout.
 */
package com.ellarix.outdoor

import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.outdoor.ui.outdoorfreedom.OutdoorFreedomFragment

/**
 * 自由跑
 */
class OutdoorFreedomActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_outdoor_universal)
        // Extras are required here; !! throws if the intent carried none.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, OutdoorFreedomFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

    override fun setNavBarLightMode() = false

}
