/*
 * Hosts the scheduled-course list screen. It sets the shared base layout and, on first creation
 * only, places a new PlanKinomapListFragment in the container; recreation relies on the fragment
 * manager's restore. The companion launcher adds NEW_TASK, so a non-Activity context can start it.
 * No extras are passed.
 */
package com.ellarix.course.ui.plan.kinomaplist

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ellarix.course.R

class PlanKinomapListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PlanKinomapListFragment.newInstance())
                .commitNow()
        }
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, PlanKinomapListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
