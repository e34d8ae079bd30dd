/*
 * Opens the plan history screen: startActivity launches it in a new task with no extras, and
 * onCreate inflates the shared base layout and puts a PlanHistoryFragment into its container.
 */
package com.ellarix.course.ui.plan.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.course.R

class PlanHistoryActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context) {
            Intent().apply {
                setClass(context, PlanHistoryActivity::class.java)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Only on first creation; after re-creation the fragment manager restores the existing
        // fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PlanHistoryFragment.newInstance())
                .commitNow()
        }
    }

}
