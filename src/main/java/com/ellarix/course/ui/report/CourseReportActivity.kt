/*
 * Hosts CourseReportFragment inside the shared base layout; start() puts the caller's bundle into
 * the intent, and onCreate hands those extras to the fragment as its arguments.
 */
package com.ellarix.course.ui.report

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ellarix.common.base.BaseActivity

class CourseReportActivity : BaseActivity() {

    companion object {
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, CourseReportActivity::class.java).apply {
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Only on a fresh launch, because after recreation the fragment manager restores the
        // existing fragment and a new replace would discard it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.ellarix.course.R.id.container, CourseReportFragment.newInstance(intent.extras))
                .commitNow()
        }
    }
}
