/*
 * Hosts the workout overview list by placing a WorkoutOverviewFragment into the base layout's
 * container.
 */
package com.ellarix.me.ui.workoutoverview

import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class WorkoutOverviewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Skipped on recreation, when the restored fragment is already in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WorkoutOverviewFragment.newInstance())
                .commitNow()
        }
    }

    override fun setNavBarLightMode() = true

}
