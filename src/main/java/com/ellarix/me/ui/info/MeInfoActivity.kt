/*
 * Hosts the member profile fragment. startActivity puts the target user id in the "fid" extra,
 * onCreate passes the whole extras bundle to MeInfoFragment.newInstance, and finish opens the main
 * screen first when this is the last activity left.
 */
package com.ellarix.me.ui.info

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.network.utils.RrouterMainModuleJump

/**
 * 会员信息
 */
class MeInfoActivity:BaseActivity() {
    companion object{
        fun startActivity(context: Context, fid:Long) {
            val intent = Intent()
            intent.putExtra("fid", fid)
            intent.setClass(context, MeInfoActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Only on first creation; after recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            kotlin.run {
                var args = intent.extras
                if (args != null) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, MeInfoFragment.newInstance(args))
                        .commitNow()
                }
            }
        }
    }

    override fun finish() {
        // Fewer than two tracked activities means closing this one would leave nothing on screen,
        // so the main activity is opened before finishing.
        if (ActivityUtils.getActivityList().size < 2){
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }
}
