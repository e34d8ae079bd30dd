/*
 * Hosts the indoor results screen: it records a screen view, shows an
 * IndoorSportsResultsPageFragment built from the intent extras, and announces its closing over the
 * default EventBus.
 */
package com.ellarix.indoor

import android.os.Bundle

import com.ellarix.common.base.BaseActivity
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.eventbus.CourseDetailsFinishEventBean
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.indoor.ui.sportsresultspage.IndoorSportsResultsPageFragment

import org.greenrobot.eventbus.EventBus

class IndoorSportsResultsPageActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_indoor_universal)
        // This runs before the savedInstanceState check, so the screen is tracked again on every
        // recreation.
        AirshipUtils.trackScreen(TrackScreenEnum.OutdoorResultPage)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, IndoorSportsResultsPageFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

    override fun finish() {
        // Posted before super.finish(), so subscribers hear of the close while the activity is
        // still finishing.
        EventBus.getDefault().post(CourseDetailsFinishEventBean())
        super.finish()
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
