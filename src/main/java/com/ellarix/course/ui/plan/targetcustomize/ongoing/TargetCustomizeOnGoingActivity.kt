/*
 * Opens a screen that shows one fragment for an ongoing plan. The companion builder puts the plan
 * id and name into an Intent, and onCreate passes the whole extras bundle to
 * TargetCustomizeOnGoingFragment.newInstance.
 */
package com.ellarix.course.ui.plan.targetcustomize.ongoing

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ellarix.course.R

class TargetCustomizeOnGoingActivity : AppCompatActivity() {
    companion object {
        fun startActivity(context: Context, planName: String, planId: Long) {
            Intent().apply {
                putExtra("planId", planId)
                putExtra("planName", planName)
                setClass(context, TargetCustomizeOnGoingActivity::class.java)
                // NEW_TASK lets this start from a context that is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also(context::startActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // After recreation the fragment manager restores the fragment, so a fresh one is added
        // only on first creation.
        if (savedInstanceState == null) {
            // With no extras, no fragment is added and the container stays empty.
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, TargetCustomizeOnGoingFragment.newInstance(it))
                    .commitNow()
            }
        }
    }
}
