/*
 * Hosts the third overview design by placing a WorkoutOverviewV3Fragment into the base layout's
 * container on first creation only. After recreation the restored fragment stays in place.
 */
package com.ellarix.me.ui.workoutoverview

import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class WorkoutOverviewV3Activity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WorkoutOverviewV3Fragment.newInstance())
                .commitNow()
        }
    }


}
