/*
 * Hosts BridgeWebFragment, built from the launching intent's extras, and when it finishes as the
 * only activity left it opens the main screen first.
 */
package com.ellarix.common.ui.web

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.network.utils.RrouterMainModuleJump
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class BridgeWebActivity : BaseActivity(), CoroutineScope by MainScope() {

    override fun setNavBarLightMode(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it; missing extras throw here.
        if (savedInstanceState == null) {
            // commitNow puts the fragment in place before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, BridgeWebFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

    override fun finish() {
        // Go back to the main screen when this is the last activity left
        if (ActivityUtils.getActivityList().size < 2) {
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }

}
