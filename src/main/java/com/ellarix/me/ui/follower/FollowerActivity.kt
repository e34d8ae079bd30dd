/*
 * Hosts FollowersFragment in the shared base layout. startActivity packs the fid and title extras,
 * and onCreate hands the whole extras bundle to the fragment, which reads the same keys.
 */
package com.ellarix.me.ui.follower

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class FollowerActivity : AppCompatActivity() {
    companion object {

        fun startActivity(
            context: Context,
            fid: Long,
            title: String,
        ) {
            val intent = Intent()
            intent.putExtra("fid", fid)
            intent.putExtra("title", title)
            intent.setClass(context, FollowerActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // This runs only on first creation, since after recreation the fragment manager restores
        // the fragment; when there are no extras, no fragment is added.
        if (savedInstanceState == null) {
            val activityBundle = intent.extras
            activityBundle?.let {
                supportFragmentManager.beginTransaction()
                    .replace(
                        com.ellarix.common.R.id.container,
                        FollowersFragment.newInstance(it)
                    )
                    .commitNow()
            }

        }
    }
}
