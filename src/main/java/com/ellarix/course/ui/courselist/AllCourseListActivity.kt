/*
 * An activity that only hosts AllCoursesListFragment inside the shared base layout. It forwards
 * its intent extras, including the class type passed to startAllCourseListActivity, as the
 * fragment's arguments.
 */
package com.ellarix.course.ui.courselist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class AllCourseListActivity : AppCompatActivity() {

    companion object {
        fun startAllCourseListActivity(context: Context , classType : Int) {
            val intent = Intent()
            intent.setClass(context, AllCourseListActivity::class.java)
            intent.putExtra("title","")
            intent.putExtra("classType",classType)
            // This flag lets the activity be started from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // On recreation the fragment manager restores the fragment itself, so it is only added on
        // first creation. When there are no extras, nothing is added.
        if (savedInstanceState == null) {
            if (null != intent.extras){
                supportFragmentManager.beginTransaction()
                    .replace(com.ellarix.course.R.id.container, AllCoursesListFragment.newInstance(intent.extras!!))
                    .commitNow()
            }

        }
    }


}
