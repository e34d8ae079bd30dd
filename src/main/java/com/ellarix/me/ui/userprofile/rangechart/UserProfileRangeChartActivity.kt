/*
 * Hosts the range chart screen: the companion launcher packs type and name into intent extras, and
 * onCreate passes those extras unchanged as arguments to a new UserProfileRangeChartFragment
 * placed in the shared container layout.
 */
package com.ellarix.me.ui.userprofile.rangechart

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ellarix.common.R

class UserProfileRangeChartActivity : AppCompatActivity() {
    companion object {
        /**
         * 打开页面
         */
        fun startActivity(context: Context, type: Int, name: String) {
            val intent = Intent()
            intent.putExtra("type", type)
            intent.putExtra("name", name)
            intent.setClass(context, UserProfileRangeChartActivity::class.java)
            // Android requires NEW_TASK when starting an activity from a non-activity context such
            // as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, so replacing again would rebuild it needlessly.
        if (savedInstanceState == null) {
            val bundle = intent.extras
            // With no extras at all, no fragment is added and the container stays empty.
            bundle?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, UserProfileRangeChartFragment.newInstance(it))
                    .commitNow()
            }
        }
    }
}
