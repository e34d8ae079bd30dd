/*
 * Hosts TopicDetailsFragment in the activity_base container and passes the intent's extras as its
 * arguments; the topic id arrives as a Long under "tid". finish opens the main activity first when
 * this is the only activity left.
 */
package com.ellarix.feed.ui.topicdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.network.utils.RrouterMainModuleJump

class TopicDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Runs only on first creation, because a recreated activity gets its fragment back from
        // the fragment manager.
        if (savedInstanceState == null) {
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, TopicDetailsFragment.newInstance(it))
                    .commitNow()
            }
        }
    }

    companion object {


        fun startActivity(context: Context, tid: Long) {
            val intent = Intent()
            intent.setClass(context, TopicDetailsActivity::class.java)
                .putExtra("tid", tid)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun finish() {
        // Example: with only this activity in the list (size 1), the main activity is launched
        // before this one closes. With another screen below it, finish behaves normally.
        if (ActivityUtils.getActivityList().size < 2) {
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }

}
