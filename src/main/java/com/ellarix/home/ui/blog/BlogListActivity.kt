/*
 * Hosts the blog list screen: a static helper starts this activity from any context, and onCreate
 * inflates a shared container layout and places a BlogListFragment in it.
 */
package com.ellarix.home.ui.blog

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class BlogListActivity : AppCompatActivity() {

    companion object {
        fun startCourseList(context: Context) {
            val intent = Intent()
            intent.setClass(context, BlogListActivity::class.java)
            // This flag lets the helper start the activity from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, so replacing again would rebuild it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.ellarix.common.R.id.container, BlogListFragment.newInstance())
                .commitNow()
        }
    }
}
