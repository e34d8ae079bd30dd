/*
 * Shows the calendar tab screen: the companion starter opens this activity, and onCreate records a
 * screen view, then puts a CalendarTabFragment into the shared base layout's container.
 */
package com.ellarix.course.ui.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.utils.AirshipUtils

class CalendarActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, CalendarActivity::class.java)
            // NEW_TASK lets callers start this from a non-Activity context such as an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        AirshipUtils.trackScreen(TrackScreenEnum.PlanDetailPage)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it would discard its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.ellarix.course.R.id.container, CalendarTabFragment.newInstance())
                .commitNow()
        }
    }
}
