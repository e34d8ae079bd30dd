/*
 * Hosts one WebFragment built from the launching intent's extras.
 */
package com.ellarix.common.ui.web

import android.os.Bundle

import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

/**
 *
 *  启动WebView 的Activity
 *
 */

class WebActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        // Skipped on recreation, when the restored fragment already fills the container; extras
        // must be non-null here.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WebFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

}
