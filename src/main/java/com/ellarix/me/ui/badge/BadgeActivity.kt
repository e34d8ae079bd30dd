/*
 * Hosts the badge screen in the shared base layout. The two startActivity helpers put the viewed
 * user's uId, and optionally a serialized BadgeUserInfo, into the intent extras. onCreate hands
 * the whole extras bundle to NewBadgeFragment. If this is the last tracked activity, finish opens
 * the main activity first, so closing the screen still leaves a screen to return to.
 */
package com.ellarix.me.ui.badge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.utils.SpUtils
import java.io.Serializable

class BadgeActivity : BaseActivity() {

    companion object {

        /**
         * Opens the screen for the signed-in user. uId comes from the stored user JSON and is left
         * out when parsing gives null. "other" is set to 1 only on this path.
         */
        fun startActivity(context: Context) {
            val intent = Intent()
            val json = SpUtils.getUserInfo()
            val bean = GsonUtils.fromJson(json, UserBean::class.java)
            if (bean != null) {
                intent.putExtra("uId", bean.uid)
            }
            intent.putExtra("other", 1)
            intent.setClass(context, BadgeActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets callers pass a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        fun startActivity(context: Context, uId: Long, bean: BadgeUserInfo) {
            val intent = Intent()
            intent.setClass(context, BadgeActivity::class.java)
            intent.putExtra("uId", uId)
            intent.putExtra("user_info", bean as Serializable)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        setImmersiveStatusBar()
        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment itself. An intent without extras adds no fragment.
        if (savedInstanceState == null) {
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, NewBadgeFragment.newInstance(it)).commitNow()
            }
        }
    }

    override fun finish() {
        // Fewer than two tracked activities means this is the last one.
        if (ActivityUtils.getActivityList().size < 2) {
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
