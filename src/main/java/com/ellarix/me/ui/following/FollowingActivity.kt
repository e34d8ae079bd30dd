/*
 * Hosts the following-list screen. The static launcher puts a Long fid and a title into the
 * intent, and onCreate passes the whole extras bundle to FollowingFragment inside the shared
 * container layout.
 */
package com.ellarix.me.ui.following

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.R

/**
 *@Description: 关注
 */
class FollowingActivity : AppCompatActivity() {

    companion object {

        /**
         * 启动该界面
         */
        fun startActivity(context: Context, fid: Long, title: String) {
            val intent = Intent()
            intent.putExtra("fid", fid)
            intent.putExtra("title", title)
            intent.setClass(context, FollowingActivity::class.java);
            // NEW_TASK lets a Context that is not an Activity start this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // After recreation the fragment manager restores the fragment itself, so it is only added
        // on first creation.
        if (savedInstanceState == null) {
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.container, FollowingFragment.newInstance(it)).commitNow()
            }
        }
    }
}
