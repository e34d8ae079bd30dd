/*
 * Shows the post-workout statistics screen: it records a screen view with AirshipUtils, hosts a
 * WorkoutStatisticsFragment built from the launch extras, and posts a CourseDetailsFinishEventBean
 * on the default EventBus whenever it finishes.
 */
package com.ellarix.outdoor

import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.eventbus.CourseDetailsFinishEventBean
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.outdoor.ui.workoutstatistics.WorkoutStatisticsFragment
import org.greenrobot.eventbus.EventBus

/**
 * 运动结束后的运动数据统计页
 */
class WorkoutStatisticsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_outdoor_universal)

        // Tracked on every onCreate, recreations included, because it sits outside the
        // savedInstanceState check.
        AirshipUtils.trackScreen(TrackScreenEnum.OutdoorResultPage)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WorkoutStatisticsFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

    override fun setNavBarLightMode() = true

    override fun finish() {
        // Posted before super.finish(), so subscribers get the event on each call to finish().
        EventBus.getDefault().post(CourseDetailsFinishEventBean())
        super.finish()
    }

}
