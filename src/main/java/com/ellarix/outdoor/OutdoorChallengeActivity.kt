/*
 * Shows the challenge run screen in the shared layout, adding an OutdoorChallengeFragment built
 * from the launch extras on first creation only.
 */
package com.ellarix.outdoor

import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.outdoor.ui.outdoorchallenge.OutdoorChallengeFragment

/**
 * 挑战跑
 */
class OutdoorChallengeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_outdoor_universal)
        if (savedInstanceState == null) {
            // commitNow attaches the fragment synchronously, before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, OutdoorChallengeFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

    override fun setNavBarLightMode() = true

}
