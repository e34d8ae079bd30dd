/*
 * Shows the activity_calendar_test layout and does nothing else; the companion launcher is its
 * only entry point here.
 */
package com.ellarix.course.ui.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.course.R

class CalendarTestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar_test)
    }

    companion object {

        fun startActivity(context: Context, planId: Long) {
            val intent = Intent()
            // planId is put into the intent, but onCreate never reads it.
            intent.putExtra("planId", planId)
            intent.setClass(context, CalendarTestActivity::class.java)
            // NEW_TASK allows the launch from a non-Activity context such as an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
