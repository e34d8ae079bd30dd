/*
 * Hosts the scale-result screen by inflating the shared container layout and placing one results
 * fragment whose arguments are the launching intent's extras.
 */
package com.ellarix.me.ui.electronicscaleresultspage

import android.os.Bundle

import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

/**
 * des:电子秤称的测量结果
 */
class ElectronicScaleResultsPageActivity : BaseActivity() {

    override fun setNavBarLightMode(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Skipped when state is restored because the fragment manager recreates the fragment
        // itself. The `!!` throws if the intent carries no extras.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    ElectronicScaleResultsPageFragment.newInstance(intent.extras!!)
                )
                .commitNow()
        }
    }
}
