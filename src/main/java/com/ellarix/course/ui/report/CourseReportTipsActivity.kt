/*
 * Hosts CourseReportTipsFragment in the shared base layout, adding it only on a fresh launch so
 * that a recreated activity keeps its restored fragment.
 */
package com.ellarix.course.ui.report

import android.os.Bundle

import com.ellarix.common.base.BaseActivity

class CourseReportTipsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.ellarix.course.R.id.container, CourseReportTipsFragment.newInstance())
                .commitNow()
        }
    }
}
