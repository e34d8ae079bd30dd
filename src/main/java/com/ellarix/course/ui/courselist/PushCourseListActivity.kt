/*
 * Shows the course list when the app is opened from a push notification, hosting
 * PushCourseListFragment and passing it the launch extras. When the screen closes and no other
 * activity remains, it opens the main screen first so the user stays in the app.
 */
package com.ellarix.course.ui.courselist

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.course.R

/**
 * push打开课程列表页
 */
class PushCourseListActivity : AppCompatActivity() {
    companion object {
        fun startCourseList(context: Context, tagGroupIdStr: String, classType: Int) {
            val intent = Intent().apply {
                setClass(context, PushCourseListActivity::class.java)
                putExtra("tagGroupIdStr", tagGroupIdStr)
                putExtra("classType", classType)
                // Android requires this flag to start an activity from a non-Activity context,
                // such as a notification handler.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would duplicate it. With no extras, the container stays empty.
        if (savedInstanceState == null) {
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, PushCourseListFragment.newInstance(it))
                    .commitNow()
            }
        }
    }

    override fun finish() {
        // A count below two means this is the only activity left.
        if (ActivityUtils.getActivityList().size < 2) {
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }
}
