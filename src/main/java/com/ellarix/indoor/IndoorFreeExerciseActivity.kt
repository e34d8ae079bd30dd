/*
 * Hosts the free-exercise screen by placing a new IndoorFreeExerciseFragment into the shared
 * container layout; unlike the other activities here, it reads no intent extras.
 */
package com.ellarix.indoor

import android.os.Bundle

import com.ellarix.common.base.BaseActivity
import com.ellarix.indoor.ui.indoorfreeexercise.IndoorFreeExerciseFragment

class IndoorFreeExerciseActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_indoor_universal)
        // A restored activity keeps its recreated fragment, so no second replace runs.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, IndoorFreeExerciseFragment.newInstance())
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
