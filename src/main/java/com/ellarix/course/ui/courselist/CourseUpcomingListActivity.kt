/*
 * Hosts CourseUpcomingFragment in the shared base layout and offers a static helper that starts
 * this activity from any Context.
 */
package com.ellarix.course.ui.courselist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class CourseUpcomingListActivity : AppCompatActivity() {

    companion object {
        fun startCourseUpcomingList(context: Context) {
            val intent = Intent()
            intent.setClass(context, CourseUpcomingListActivity::class.java)
            // Needed when the given Context is not an Activity, such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    com.ellarix.course.R.id.container,
                    CourseUpcomingFragment.newInstance()
                )
                .commitNow()
        }
    }
}
