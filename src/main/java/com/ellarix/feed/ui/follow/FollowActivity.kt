/*
 * Hosts FollowFragment in the common base layout's container. The companion's startActivity is the
 * way to launch it.
 */
package com.ellarix.feed.ui.follow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class FollowActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, FollowFragment.newInstance())
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean = true


    companion object {
        fun startActivity(context: Context) {
            var intent = Intent()
            intent.setClass(context, FollowActivity::class.java)
            context.startActivity(intent)
        }
    }

}
