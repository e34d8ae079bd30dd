/*
 * Hosts RealSceneDetailsFragment in the shared base layout and passes it the launching intent's
 * extras. If this is the last open activity when it finishes, it opens the main screen first.
 */
package com.ellarix.course.ui.realscenedetails

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.network.utils.RrouterMainModuleJump

class RealSceneDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding it again would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    com.ellarix.course.R.id.container,
                    RealSceneDetailsFragment.newInstance(intent.extras!!)
                )
                .commitNow()
        }
    }

    override fun setNavBarLightMode() = true

    override fun finish() {
        // When this is the only screen left, open the main screen before closing
        if (ActivityUtils.getActivityList().size < 2) {
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }
}
