/*
 * Hosts an ExercisePreparationFragment created from the non-null launch extras, adding it only on
 * first creation so a restored instance is not duplicated.
 */
package com.ellarix.indoor

import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.indoor.ui.exercisepreparation.ExercisePreparationFragment

class ExercisePreparationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_indoor_universal)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ExercisePreparationFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean = true
}
