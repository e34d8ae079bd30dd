/*
 * Hosts the point record screen: it inflates the shared base layout and puts a
 * RecordParentFragment into its container.
 */
package com.ellarix.me.ui.record

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class RecordActivity  : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, RecordActivity::class.java)
            // NEW_TASK lets callers start it from a non-activity Context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Only on first creation, because after recreation the fragment manager has already
        // restored the fragment in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.ellarix.common.R.id.container, RecordParentFragment.newInstance())
                .commitNow()
        }
    }
}
