/*
 * Hosts InviteFriendsFragment and hands it the launching intent's extras as its arguments. Each of
 * the three companion launchers sets NEW_TASK and a "type" extra. The type is the caller's value,
 * or 1 by default, or 5 for the team launcher, which also adds activityId and teamId.
 */
package com.ellarix.feed.ui.invite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.R

class InviteFriendsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            val bundle = intent.extras
            // With no extras the fragment is never added and the container stays empty. Every
            // launcher below sets "type", so extras exist when the activity is started through
            // them.
            bundle?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, InviteFriendsFragment.newInstance(it))
                    .commitNow()
            }

        }
    }

    companion object {

        /**
         *  type 值是固定
         *   type =1 邀请好友
         *   type =5 团队邀请跳转
         */
        fun startActivity(context: Context, type: Int) {
            var intent = Intent()
            intent.setClass(context, InviteFriendsActivity::class.java)
            intent.putExtra("type", type)
            // NEW_TASK lets a context that is not an activity, such as the application context,
            // start this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        //默认就是邀请朋友
        fun startActivity(context: Context) {
            var intent = Intent()
            intent.setClass(context, InviteFriendsActivity::class.java)
            intent.putExtra("type", 1)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startActivity(context: Context, activityId: String, teamId: String) {
            var intent = Intent()
            intent.putExtra("activityId", activityId)
            intent.putExtra("teamId", teamId)
            intent.putExtra("type", 5)
            intent.setClass(context, InviteFriendsActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
