/*
 * Hosts AdvancedCoursesListFragment in the common base layout and hands it the launching intent's
 * extras.
 */
package com.ellarix.course.ui.advancedcourseslist

import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.course.R

class AdvancedCoursesListActivity : BaseActivity() {

    override fun setNavBarLightMode(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Only on first creation: after recreation the fragment manager restores the fragment, and
        // replacing again would build a second one. The intent must carry extras, because the !!
        // throws otherwise.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, AdvancedCoursesListFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

}
