/*
 * Hosts GoogleFitFragment in the shared base layout's container and requests a light navigation
 * bar. The fragment is added only on first creation, so after recreation the restored fragment is
 * kept instead of being replaced.
 */
package com.ellarix.me.ui.fitness.googlefit

import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class GoogleFitActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    GoogleFitFragment.newInstance()
                )
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
