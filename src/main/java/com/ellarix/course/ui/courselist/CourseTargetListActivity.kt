/*
 * Hosts CourseTargetListFragment in the shared base layout. startCourseList packs the title,
 * position and category id (1001 by default) into extras, and onCreate hands those extras to the
 * fragment as its arguments. On finish, it opens the main screen when it is the last activity
 * left.
 */
package com.ellarix.course.ui.courselist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.network.utils.RrouterMainModuleJump

class CourseTargetListActivity : AppCompatActivity() {

    companion object {
        fun startCourseList(context: Context, titleName: String, position: Int, categoryId: Int = 1001) {
            val intent = Intent().apply {
                setClass(context, CourseTargetListActivity::class.java)
                putExtra("title", titleName)
                putExtra("position", position)
                putExtra("categoryId", categoryId)
            }
            // The new-task flag lets a non-activity context, such as an application context, start
            // this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding it again would create a second copy.
        if (savedInstanceState == null) {
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(com.ellarix.course.R.id.container, CourseTargetListFragment.newInstance(it))
                    .commitNow()
            }
        }
    }

    override fun finish() {
        // return to the main screen when this is the last activity
        if (ActivityUtils.getActivityList().size < 2) {
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }
}
