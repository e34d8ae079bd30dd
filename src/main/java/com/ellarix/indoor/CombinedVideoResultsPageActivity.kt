/*
 * Shows the course result screen: records a screen view, then hosts a
 * CombinedVideoResultsPageFragment built from the required launch extras, adding it only on first
 * creation.
 */
package com.ellarix.indoor

import android.content.res.Resources
import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.eventbus.CourseDetailsFinishEventBean
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.indoor.ui.combinedvideoresultspage.CombinedVideoResultsPageFragment
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.EventBus

class CombinedVideoResultsPageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_indoor_universal)
        AirshipUtils.trackScreen(TrackScreenEnum.CourseResultPage)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CombinedVideoResultsPageFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean = true

    /**
     * AutoSize's global density conversion is applied on every resources request, so lookups use
     * the adapted density.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        return super.getResources()
    }

    /**
     * Subscribers on the default EventBus are notified before the activity closes, on every
     * finish() call, including back navigation that routes through it.
     */
    override fun finish() {
        EventBus.getDefault().post(CourseDetailsFinishEventBean())
        super.finish()
    }
}
