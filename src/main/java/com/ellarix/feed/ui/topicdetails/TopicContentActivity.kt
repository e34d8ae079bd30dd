/*
 * Hosts TopicContentFragment in the shared activity_base container and hands the launching
 * intent's extras to it as arguments. startActivity supplies the intro text under the "intro" key
 * that the fragment reads.
 */
package com.ellarix.feed.ui.topicdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.R

class TopicContentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Runs only on first creation, because a recreated activity gets its fragment back from
        // the fragment manager. A launch without extras leaves the container empty.
        if (savedInstanceState == null) {
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, TopicContentFragment.newInstance(it))
                    .commitNow()
            }
        }
    }

    companion object {

        fun startActivity(context: Context,intro:String) {
            val intent = Intent()
            intent.putExtra("intro",intro)
            intent.setClass(context, TopicContentActivity::class.java)
            // Lets callers whose context is not an activity start it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
