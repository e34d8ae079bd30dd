/*
 * Hosts SnapsTransitionFragment in the shared base layout and hands it this activity's intent
 * extras, which must not be null.
 */
package com.ellarix.home.ui.snaps

import android.os.Bundle

import com.ellarix.common.base.BaseActivity

/**
 * @Description: snaps主页面中转
 */

class SnapsTransitionActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // itself, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    com.ellarix.common.R.id.container,
                    SnapsTransitionFragment.newInstance(intent.extras!!)
                )
                .commitNow()
        }
    }


}
