/*
 * Hosts the imported-activity details screen by placing ImportActivityDetailsFragment in the base
 * layout's container and passing it the launching intent's extras as its arguments. On finish it
 * posts a CourseDetailsFinishEventBean on the default EventBus before closing, so subscribers hear
 * of the close.
 */
package com.ellarix.me.ui.workoutoverviewsync.details

import android.os.Bundle

import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.eventbus.CourseDetailsFinishEventBean
import com.ellarix.common.utils.AirshipUtils

import org.greenrobot.eventbus.EventBus

/**
 * @ClassName: ImportActivityDetailsActivity
 * @Description:  历史运动记录详情
 */
class ImportActivityDetailsActivity:BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        AirshipUtils.trackScreen(TrackScreenEnum.CourseResultPage)
        // Skipped on recreation so the fragment the manager restores, with its state, is kept
        // rather than replaced by a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    ImportActivityDetailsFragment.newInstance(intent!!.extras!!)
                )
                .commitNow()
        }
    }

    /**
     * The event is posted here, not in a back handler, so it is sent whichever path finishes the
     * activity, including the fragment's back arrow and back handling.
     */
    override fun finish() {
        EventBus.getDefault().post(CourseDetailsFinishEventBean())
        super.finish()
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
