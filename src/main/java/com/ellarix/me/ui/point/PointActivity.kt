/*
 * Hosts a SunnyFitPointFragment inside the shared base layout and can be opened from any Context
 * through the companion helper. Closing it opens the main screen first when no other activity
 * remains.
 */
package com.ellarix.me.ui.point

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.network.utils.RrouterMainModuleJump

class PointActivity : BaseActivity() {
    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, PointActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as the application context,
            // start this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores the existing one with its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SunnyFitPointFragment.newInstance())
                .commitNow()
        }
    }


    // 如果只剩当前页面，就跳转到主页面
    override fun finish() {
        val activityList = ActivityUtils.getActivityList()
        if (activityList.size < 2) {
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
