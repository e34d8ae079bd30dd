/*
 * Hosts ChallengesListFragment inside the shared base layout and asks for a light navigation bar.
 */
package com.ellarix.course.ui.challenges

import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.course.R

class ChallengesListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Only on first creation; after recreation the FragmentManager restores the existing
        // fragment, and replacing it again would drop that state. commitNow applies the change
        // synchronously.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ChallengesListFragment.newInstance())
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean = true

}
