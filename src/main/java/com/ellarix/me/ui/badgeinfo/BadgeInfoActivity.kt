/*
 * Hosts the badge info screen. A caller passes the user and badge ids as extras, and onCreate
 * hands those extras to BadgeInfoFragment inside the shared base container. When finish runs and
 * fewer than two activities are open, it sends the user to the main screen first.
 */
package com.ellarix.me.ui.badgeinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.R
import com.ellarix.common.network.utils.RrouterMainModuleJump

/**
 * 徽章信息
 */
class BadgeInfoActivity : AppCompatActivity() {
    companion object {
        fun startActivity(context: Context, uId: Long, bId: Long) {
            val intent = Intent()
            intent.setClass(context, BadgeInfoActivity::class.java)
            intent.putExtra("uId",uId)
            intent.putExtra("bId",bId)
            // FLAG_ACTIVITY_NEW_TASK lets the caller pass a non-activity context, such as the
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment.
        if (savedInstanceState == null) {
            // If the intent has no extras, no fragment is added and the container stays empty.
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, BadgeInfoFragment.newInstance(it))
                    .commitNow()
            }

        }
    }

    override fun finish() {
        // Return to the main screen when this is the last open activity
        if (ActivityUtils.getActivityList().size < 2) {
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }
}
