/*
 * Hosts WorkoutPlanFragment in the shared base layout and can be launched from any Context. On
 * finish, if this is the last activity still open, the main screen is started first, so closing
 * the plan screen does not leave the app without a screen.
 */
package com.ellarix.course.ui.plan.workoutplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.course.R

class WorkoutPlanActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Skipped on recreation because the fragment manager restores the existing fragment, which
        // would otherwise be added twice.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WorkoutPlanFragment.newInstance())
                .commitNow()
        }
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, WorkoutPlanActivity::class.java)
            // Required when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun finish() {
        //当前Activity即将全部关闭之前，将主界面启动起来
        if (ActivityUtils.getActivityList().size < 2) {
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }
}
