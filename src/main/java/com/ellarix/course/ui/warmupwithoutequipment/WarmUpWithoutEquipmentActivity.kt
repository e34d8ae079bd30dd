/*
 * Shows the warm-up countdown screen by placing a WarmUpWithoutEquipmentFragment, built from the
 * launch intent's extras, into the shared base layout.
 */
package com.ellarix.course.ui.warmupwithoutequipment

import android.os.Bundle

import com.ellarix.common.base.BaseActivity

class WarmUpWithoutEquipmentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it; the intent extras must be non-null.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.ellarix.course.R.id.container, WarmUpWithoutEquipmentFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

    /**
     * Requests a light navigation bar for this screen.
     */
    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
