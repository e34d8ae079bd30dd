/*
 * Hosts the word tour screen. It shows the shared base layout and records a screen view. On a
 * fresh start it puts a WordTourFragment, built from the launching intent's extras, into the
 * container.
 */
package com.ellarix.course.ui.wordtour

import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.course.R

class WordTourActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        AirshipUtils.trackScreen(TrackScreenEnum.WTMenuCourseListPage)
        // Skipped on recreation because the fragment manager restores the existing fragment; the
        // extras must be non-null or the !! throws.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WordTourFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
