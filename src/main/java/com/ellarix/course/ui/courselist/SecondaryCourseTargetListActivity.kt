/*
 * Hosts SecondaryCourseTargetListFragment in a shared container layout. startCourseList puts the
 * title, id, channel list, flags and tag id into intent extras and starts the activity, and
 * onCreate passes those extras unchanged to the fragment as its arguments. finish opens the main
 * screen first when fewer than two activities are open.
 */
package com.ellarix.course.ui.courselist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.network.bean.home.CourseChannelBean
import com.ellarix.common.network.utils.RrouterMainModuleJump

class SecondaryCourseTargetListActivity : AppCompatActivity() {

    companion object {
        fun startCourseList(
            context: Context,
            titleName: String,
            secondaryCoursesId: Int,
            list: ArrayList<CourseChannelBean>,
            isShowTag: Boolean,
            isFromDeepLink: Boolean = false,
            tagId: String = ""
        ) {
            Intent().apply {
                setClass(context, SecondaryCourseTargetListActivity::class.java)
                putExtra("title", titleName)
                putExtra("secondaryCoursesId", secondaryCoursesId)
                putExtra("list", list)
                putExtra("isShowTag", isShowTag)
                putExtra("isFromDeepLink", isFromDeepLink)
                putExtra("targetId", tagId)
                // Android requires this flag when context is not an Activity, such as an
                // application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would create a duplicate; with no extras, no fragment is added.
        if (savedInstanceState == null) {
            val bundle = intent.extras
            if (bundle != null) {
                supportFragmentManager.beginTransaction()
                    .replace(
                        com.ellarix.course.R.id.container,
                        SecondaryCourseTargetListFragment.newInstance(bundle)
                    )
                    .commitNow()
            }
        }
    }

    override fun finish() {
        // For example, with only this activity in the list (size 1), the main activity is opened
        // before this one closes.
        if (ActivityUtils.getActivityList().size < 2) {
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }
}
