/*
 * Hosts the settings screen by placing a SettingsFragment into the shared base layout's container.
 */
package com.ellarix.me.ui.settings

import android.os.Bundle

import com.ellarix.common.base.BaseActivity

class SettingsActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Only runs on first creation, because on recreation the fragment manager already restores
        // the fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.ellarix.common.R.id.container, SettingsFragment.newInstance())
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean = true
}
