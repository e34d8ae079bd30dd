/*
 * Shows EquipmentCenterFragment in the base layout's container, built from the extras of the
 * launching intent.
 */
package com.ellarix.me.ui.equipmentcenter

import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

/**
 * description ：设备中心
 */
class EquipmentCenterActivity : BaseActivity() {

    override fun setNavBarLightMode(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The fragment is added only on first creation, because after recreation the restored one
        // is kept. The !! throws if the intent has no extras.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    EquipmentCenterFragment.newInstance(intent.extras!!)
                )
                .commitNow()
        }
    }

}
