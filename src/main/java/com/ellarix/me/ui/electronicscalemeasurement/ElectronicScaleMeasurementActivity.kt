/*
 * Hosts the electronic-scale measurement screen. It inflates the shared base layout and fills its
 * container with an ElectronicScaleMeasurementFragment built from the launching intent's extras.
 */
package com.ellarix.me.ui.electronicscalemeasurement

import android.os.Bundle

import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

/**
电子秤测量页面，承载 ElectronicScaleMeasurementFragment
 */

class ElectronicScaleMeasurementActivity : BaseActivity() {

    override fun setNavBarLightMode(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // This runs only on first creation, because the fragment manager restores the fragment
        // itself after recreation. The intent must carry extras, or the !! throws. commitNow
        // attaches the fragment synchronously.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container,
                    ElectronicScaleMeasurementFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }


}
