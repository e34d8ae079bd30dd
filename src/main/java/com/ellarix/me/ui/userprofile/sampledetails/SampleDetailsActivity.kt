/*
 * Hosts the health record detail screen: the launcher puts the record id into the intent, and
 * onCreate forwards the extras as arguments to a new SampleDetailsFragment in the shared
 * container.
 */
package com.ellarix.me.ui.userprofile.sampledetails

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ellarix.common.R

class SampleDetailsActivity : AppCompatActivity() {
    companion object {
        /**
         * 打开页面
         */
        fun startActivity(context: Context, id: Long) {
            val intent = Intent()
            intent.putExtra("id", id)
            intent.setClass(context, SampleDetailsActivity::class.java)
            // Assigning flags replaces any flags already set, unlike addFlags, though a fresh
            // Intent has none.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Skipped on recreation because the restored fragment already holds its arguments.
        if (savedInstanceState == null) {
            val bundle = intent.extras
            bundle?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, SampleDetailsFragment.newInstance(it))
                    .commitNow()
            }
        }
    }
}
