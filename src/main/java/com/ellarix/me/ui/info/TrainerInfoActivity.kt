/*
 * Hosts the trainer profile fragment. startActivity stores the trainer id as the "fid" extra,
 * onCreate hands the extras bundle to TrainerInfoFragment.newInstance, and finish opens the main
 * screen first when no other activity is left.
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
 * @description 教练信息页面
 */
class TrainerInfoActivity : BaseActivity() {
    companion object{
        fun startActivity(context: Context, fid:Long) {
            val intent = Intent()
            intent.putExtra("fid", fid)
            intent.setClass(context, TrainerInfoActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        // Only on first creation; after recreation the fragment manager brings the fragment back
        // itself.
        if (savedInstanceState == null) {
            kotlin.run {
                var args = intent.extras
                if (args != null) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, TrainerInfoFragment.newInstance(args))
                        .commitNow()
                }

            }
        }
    }

    override fun finish() {
        // With fewer than two activities tracked, the main screen opens before this one closes so
        // the app is not left empty.
        if (ActivityUtils.getActivityList().size < 2){
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }

    /**
     * Overrides the BaseActivity hook with true; the member profile activity keeps the default.
     */
    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
