/*
 * Hosts the upcoming-booking list screen: the static launcher starts this activity, and on first
 * creation it places a new PlanUpcomingListFragment into the container of the shared base layout.
 */
package com.ellarix.course.ui.plan.upcominglist

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * description:预约课程列表页
 *
 */
class PlanUpcomingListActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, PlanUpcomingListActivity::class.java)
            // NEW_TASK lets callers start the screen from a non-activity context such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(com.ellarix.common.R.layout.activity_base)

        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.ellarix.course.R.id.container, PlanUpcomingListFragment.newInstance())
                .commitNow()
        }
    }
}
