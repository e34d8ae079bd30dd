/*
 * Hosts the upcoming-course detail screen. startActivity puts a courseId into the launching
 * Intent. onCreate logs the screen view and passes the whole extras bundle to
 * UpcomingDetailsFragment. finish first opens the main screen when this is the only activity left.
 */
package com.ellarix.course.ui.upcoming

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.utils.AirshipUtils

class UpcomingDetailsActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context, courseId: Long) {
            Intent().apply {
                setClass(context, UpcomingDetailsActivity::class.java)
                putExtra("courseId", courseId)
                // NEW_TASK lets this call work from a Context that is not an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        AirshipUtils.trackScreen(TrackScreenEnum.UpcomingDetailPage)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so it is not built twice.
        if (savedInstanceState == null) {
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(
                            com.ellarix.course.R.id.container,
                            UpcomingDetailsFragment.newInstance(it)
                    ).commitNow()
            }
        }
    }

    override fun finish() {
        // 没有其他页面时先回到主页
        if (ActivityUtils.getActivityList().size < 2) {
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }
}
