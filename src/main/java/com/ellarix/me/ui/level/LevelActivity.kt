/*
 * Hosts the level fragment in the shared base layout, adding it only on first creation, and opens
 * the main screen before finishing when it is the only activity left.
 */
package com.ellarix.me.ui.level

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.network.utils.RrouterMainModuleJump

/**
 *@description 等级
 */
class LevelActivity : BaseActivity() {
    companion object{
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, LevelActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // After recreation the fragment manager restores the fragment, so it is added only once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, LevelFragment.newInstance())
                .commitNow()
        }
    }

    override fun finish() {
        // Fewer than two tracked activities: the main screen opens first so closing this does not
        // empty the app.
        if (ActivityUtils.getActivityList().size < 2){
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }
}
