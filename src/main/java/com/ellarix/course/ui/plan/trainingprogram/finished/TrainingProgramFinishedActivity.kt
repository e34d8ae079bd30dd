/*
 * Shows the screen for a finished training program. The companion starter puts the plan id and
 * name into intent extras. onCreate then hands the whole extras bundle to
 * TrainingProgramFinishedFragment, which fills the container of the shared base layout.
 */
package com.ellarix.course.ui.plan.trainingprogram.finished

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.course.R

class TrainingProgramFinishedActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context, planName: String, planId: Long) {
            val intent = Intent()
            intent.putExtra("planId", planId)
            intent.putExtra("planName", planName)
            intent.setClass(context, TrainingProgramFinishedActivity::class.java)
            // NEW_TASK is what lets the screen be started from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one. If the intent has no extras, no fragment is added.
        if (savedInstanceState == null) {
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, TrainingProgramFinishedFragment.newInstance(it))
                    .commitNow()
            }

        }
    }
}
