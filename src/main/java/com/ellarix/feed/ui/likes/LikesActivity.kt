/*
 * Hosts LikesFragment in the shared base layout and passes the launching intent's extras on as the
 * fragment's arguments.
 */
package com.ellarix.feed.ui.likes

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class LikesActivity : AppCompatActivity() {

    companion object {
        /**
         * LikesFragment reads the id extra back as its pid. FLAG_ACTIVITY_NEW_TASK lets a
         * non-activity Context start this screen.
         */
        fun startActivity(context: Context, id: Long) {
            val intent = Intent()
            intent.putExtra("id", id)
            intent.setClass(context, LikesActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would discard its state.
        if (savedInstanceState == null) {
            val extras = intent.extras
            if (extras != null) {
                supportFragmentManager.beginTransaction()
                    .replace(com.ellarix.common.R.id.container, LikesFragment.newInstance(extras))
                    .commitNow()
            }
        }
    }
}
