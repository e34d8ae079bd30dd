/*
 * Hosts the indoor audio screen by placing an IndoorAudioFragment, built from the launch intent's
 * extras, into the shared container layout.
 */
package com.ellarix.indoor

import android.os.Bundle

import com.ellarix.common.base.BaseActivity
import com.ellarix.indoor.ui.indooraudio.IndoorAudioFragment

class IndoorAudioActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_indoor_universal)
        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, IndoorAudioFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return false
    }
}
