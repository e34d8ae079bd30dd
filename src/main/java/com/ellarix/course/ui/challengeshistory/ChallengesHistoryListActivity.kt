/*
 * Hosts the challenge history list by placing its fragment into the shared base layout.
 */
package com.ellarix.course.ui.challengeshistory

import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.course.R

class ChallengesHistoryListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ChallengesHistoryListFragment.newInstance())
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
