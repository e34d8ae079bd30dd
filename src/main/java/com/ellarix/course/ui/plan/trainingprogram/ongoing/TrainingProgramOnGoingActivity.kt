/*
 * Shows the screen for an ongoing training program. The companion starter stores the plan id and
 * name as intent extras. onCreate then passes the extras bundle to TrainingProgramOnGoingFragment
 * inside the shared base layout's container.
 */
package com.ellarix.course.ui.plan.trainingprogram.ongoing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.course.R

class TrainingProgramOnGoingActivity : AppCompatActivity() {
    companion object {

        fun startActivity(context: Context, planName: String, planId: Long) {
            val intent = Intent()
            intent.putExtra("planId", planId)
            intent.putExtra("planName", planName)
            intent.setClass(context, TrainingProgramOnGoingActivity::class.java)
            // NEW_TASK allows callers to start this screen from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // The fragment is added only on first creation, so a restored fragment is kept after
        // recreation. If the intent has no extras, no fragment is added.
        if (savedInstanceState == null) {
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, TrainingProgramOnGoingFragment.newInstance(it))
                    .commitNow()
            }

        }
    }
}
