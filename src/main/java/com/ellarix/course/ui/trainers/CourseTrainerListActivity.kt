/*
 * Hosts the trainer list fragment in the shared container and adds it only on a fresh creation.
 * Before closing, finish() checks whether fewer than two activities are tracked, and if so it
 * opens the main activity first.
 */
package com.ellarix.course.ui.trainers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.network.utils.RrouterMainModuleJump

class CourseTrainerListActivity() : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.ellarix.course.R.id.container, CourseTrainerListFragment.newInstance())
                .commitNow()
        }

    }

    override fun finish() {
        // 关闭页面
        if (ActivityUtils.getActivityList().size < 2) {
            // 如果检测到只剩了自己, 那么应该启动到ss的主页
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }

    companion object {
        /**
         * 启动列表页
         * @param context
         */
        fun startCourseList(context: Context) {
            val intent = Intent()
            intent.setClass(context, CourseTrainerListActivity::class.java)
            // This flag lets the screen be started from a context that is not an Activity, such as
            // the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
