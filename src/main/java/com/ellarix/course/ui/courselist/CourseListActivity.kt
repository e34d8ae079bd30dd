/*
 * Shows CourseListFragment inside the shared base layout and hands it the launching intent's
 * extras. startCourseList builds that intent with the title, tagIds and type extras.
 */
package com.ellarix.course.ui.courselist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.ArrayList

class CourseListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // The fragment is added only on first creation when extras exist. On recreation, the
        // fragment manager restores the existing fragment, so it is not replaced again.
        if (savedInstanceState == null && intent.extras != null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    com.ellarix.course.R.id.container,
                    CourseListFragment.newInstance(intent.extras!!)
                )
                .commitNow()
        }
    }

    companion object {
        fun startCourseList(context: Context, titleName: String, tagIds: ArrayList<Int>, type: Int) {
            val it =Intent()
            it.setClass(context, CourseListActivity::class.java)
            it.putExtra("title",titleName)
            it.putExtra("tagIds",tagIds)
            it.putExtra("type",type)
            // Without this flag, a non-Activity context could not start the activity.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(it)
        }
    }
}
