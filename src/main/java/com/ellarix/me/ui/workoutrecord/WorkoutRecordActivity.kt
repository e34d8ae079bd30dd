/*
 * Hosts the workout-record screen by putting a WorkoutRecordParentFragment, built from the
 * launching intent's extras, into the shared base layout's container.
 */
package com.ellarix.me.ui.workoutrecord

import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class WorkoutRecordActivity : BaseActivity() {
    override fun setNavBarLightMode(): Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // This runs only on first creation, because after recreation the fragment manager restores
        // the existing fragment and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    WorkoutRecordParentFragment.newInstance(intent.extras!!)
                ).commitNow()
        }
    }

}
