/*
 * Hosts a HeartRateWatchBandSettingFragment with no arguments, added on first creation only so
 * recreation keeps the restored fragment, with a light navigation bar.
 */
package com.ellarix.indoor

import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.indoor.ui.watchbandsetting.HeartRateWatchBandSettingFragment

class HeartRateWatchBandSettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_indoor_universal)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, HeartRateWatchBandSettingFragment.newInstance())
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean = true
}
