/*
 * Shows the target run screen, adding an OutdoorTargetFragment built from the launch extras to the
 * shared container on first creation.
 */
package com.ellarix.outdoor

import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.outdoor.ui.outdoortarget.OutdoorTargetFragment

/**
 * 目标跑
 */
class OutdoorTargetActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_outdoor_universal)
        // With a saved state the fragment is already restored, and replacing it again would
        // discard that restored fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, OutdoorTargetFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

    override fun setNavBarLightMode() = false

}
