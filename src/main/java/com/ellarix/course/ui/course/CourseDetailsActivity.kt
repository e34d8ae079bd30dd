/*
 * Hosts CourseDetailsFragment and passes the launch extras through to it, then decides on finish
 * where the user lands next. startActivity writes the extras that onCreate forwards, and finish
 * reads rootIndex back from them.
 */
package com.ellarix.course.ui.course

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.utils.AirshipUtils

class CourseDetailsActivity : AppCompatActivity() {

    companion object {
        /**
         * Carries the course options as extras. FLAG_ACTIVITY_NEW_TASK lets a context that is not
         * an Activity launch this screen.
         */
        fun startActivity(
            context: Context,
            courseId: Long,
            isOtherEnable: Boolean = false,
            isTenCourse: Boolean = false,
            rootIndex: Int = 1,
            isActive: Int = 0
        ) {
            val intent = Intent().apply {
                setClass(context, CourseDetailsActivity::class.java)
                putExtra("courseId", courseId)
                putExtra("isOtherEnable", isOtherEnable)
                putExtra("isTenCourse", isTenCourse)
                putExtra("rootIndex", rootIndex)
                putExtra("isActive", isActive)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        AirshipUtils.trackScreen(TrackScreenEnum.CourseDetailPage)
        // This runs only on first creation. After recreation, the fragment manager restores the
        // existing fragment, so replacing it again would rebuild it and lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.ellarix.course.R.id.container, CourseDetailsFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

    override fun finish() {

        val rootIndex = intent.getIntExtra("rootIndex", 1)
        // A rootIndex of 2 returns to the course section of the main screen. Otherwise, the main
        // screen opens only when ActivityUtils lists fewer than two activities.
        if (rootIndex == 2) {
            RrouterMainModuleJump.jumpMainActivityToCourse()

        } else if (ActivityUtils.getActivityList().size < 2) {
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }
}
