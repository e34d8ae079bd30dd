/*
 * Hosts the data sync screen by putting DataSyncFragment into the shared container on first
 * creation; after recreation the restored fragment is kept.
 */
package com.ellarix.me.ui.fitness.datasync

import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class DataSyncActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, DataSyncFragment.newInstance())
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
