/*
 * Hosts CalendarPlanFragment and hands it the launch intent's extras, planId and isFromWeb, as its
 * arguments. Callers launch it through the companion startActivity. When the intent carries
 * isFromWeb set to true, finishing the activity also opens WorkoutPlanActivity.
 */
package com.ellarix.course.ui.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ellarix.course.ui.plan.workoutplan.WorkoutPlanActivity

class CalendarPlanActivity : AppCompatActivity() {

    companion object{
        /**
         * Static and shared by every instance; finish() reads the flag from each instance's
         * intent instead.
         */
        private var isFromWebOj = false
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-Activity context.
         */
        fun startActivity(context: Context, planId: Long, isFromWeb:Boolean = false){
            isFromWebOj = isFromWeb
            val intent = Intent()
            intent.putExtra("planId", planId)
            intent.putExtra("isFromWeb", isFromWeb)
            intent.setClass(context, CalendarPlanActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Only the first creation adds the fragment. After recreation the fragment manager
        // restores it, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val calendarPlanFragment = CalendarPlanFragment.newInstance()
            calendarPlanFragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(com.ellarix.course.R.id.container, calendarPlanFragment)
                .commitNow()
        }
    }


    override fun finish() {
        // WorkoutPlanActivity is started before super.finish(), while this activity is still
        // usable as a context.
        if(intent.getBooleanExtra("isFromWeb", false)){
            WorkoutPlanActivity.startActivity(this)
        }
        super.finish()
    }

}
