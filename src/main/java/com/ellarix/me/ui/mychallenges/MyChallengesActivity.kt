/*
 * Hosts MyChallengesFragment inside the shared base layout and asks for a light navigation bar.
 */
package com.ellarix.me.ui.mychallenges

import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class MyChallengesActivity : BaseActivity() {

    override fun setNavBarLightMode(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one with its state, and commitNow attaches it synchronously.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MyChallengesFragment.newInstance())
                .commitNow()
        }
    }
}
