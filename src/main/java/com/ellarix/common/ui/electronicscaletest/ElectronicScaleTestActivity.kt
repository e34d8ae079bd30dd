/*
 * Hosts the scale test screen by placing a fragment, built from the launching intent's extras,
 * into the layout's container.
 */
package com.ellarix.common.ui.electronicscaletest

import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class ElectronicScaleTestActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        // Skipped on recreation, because the fragment manager restores the existing fragment
        // itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    ElectronicScaleTestFragment.newInstance(intent.extras!!)
                )
                .commitNow()
        }
    }
}
