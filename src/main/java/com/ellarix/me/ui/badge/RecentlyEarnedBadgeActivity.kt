/*
 * Hosts RecentlyEarnedBadgeFragment in a single container and passes the launching intent's extras
 * straight through as the fragment's arguments. The "uid" and optional "user_info" keys written by
 * the two start helpers are the keys the fragment reads.
 */
package com.ellarix.me.ui.badge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.bean.BadgeUserInfo
import java.io.Serializable

class RecentlyEarnedBadgeActivity : BaseActivity() {
    companion object {
        fun startActivity(context: Context, uid: Long) {
            val intent = Intent()
            intent.putExtra("uid", uid)
            intent.setClass(context, RecentlyEarnedBadgeActivity::class.java)
            // NEW_TASK lets these helpers be called with a non-Activity context without the start
            // failing.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        fun startActivity(context: Context, uid: Long, bean: BadgeUserInfo) {
            val intent = Intent()
            intent.putExtra("uid", uid)
            // The cast selects the Serializable overload of putExtra, matching the fragment's
            // getSerializable read.
            intent.putExtra("user_info", bean as Serializable)
            intent.setClass(context, RecentlyEarnedBadgeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        setImmersiveStatusBar()
        // On recreation the fragment manager restores the existing fragment, so a new one is only
        // put in on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, RecentlyEarnedBadgeFragment.newInstance(intent.extras))
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
