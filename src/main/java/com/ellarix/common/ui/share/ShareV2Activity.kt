/*
 * Hosts ShareV2Fragment, handing it the launching intent's extras as its arguments.
 */
package com.ellarix.common.ui.share

import android.os.Bundle

import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class ShareV2Activity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // itself. The intent must carry extras.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ShareV2Fragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }
}
