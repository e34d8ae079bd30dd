/*
 * Hosts the course results screen. It records a screen-view event and, on first creation, puts a
 * results fragment built from the launching intent's extras into the shared container. Closing it
 * posts a course-details-finish event on the default EventBus before the activity finishes.
 */
package com.ellarix.course.ui.resultspage

import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.eventbus.CourseDetailsFinishEventBean
import com.ellarix.common.utils.AirshipUtils
import org.greenrobot.eventbus.EventBus

class CourseResultsPageActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        AirshipUtils.trackScreen(TrackScreenEnum.CourseResultPage)
        // Runs only on a fresh start, so a fragment restored after recreation is kept. The extras
        // are force-unwrapped, so a launch without extras throws here.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(
                            com.ellarix.course.R.id.container,
                            CourseResultsPageFragment.Companion.newInstance(
                                    intent.extras!!
                            )
                    )
                    .commitNow()
        }
    }

    override fun finish() {
        EventBus.getDefault().post(CourseDetailsFinishEventBean())
        super.finish()
    }

    override fun setNavBarLightMode(): Boolean {
        return false
    }
}
