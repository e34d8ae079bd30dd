/*
 * Hosts a SnapsHomeFragment in the shared base layout and passes the launching intent's extras
 * straight through. It also asks for a light navigation bar.
 */
package com.ellarix.home.ui.snaps

import android.os.Bundle

import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class SnapsHomeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The fragment is added only on first creation, since after recreation the fragment
        // manager restores it. The !! means this activity must be started with extras.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SnapsHomeFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

    override fun setNavBarLightMode() = true

}
