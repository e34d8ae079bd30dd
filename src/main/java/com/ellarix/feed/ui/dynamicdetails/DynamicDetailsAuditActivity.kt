/*
 * Opens DynamicDetailsAuditFragment for a post id and passes the intent extras straight through as
 * fragment arguments. The launcher sets only the id extra. On finish the activity calls
 * jumpMainActivity first when it is the last one alive.
 */
package com.ellarix.feed.ui.dynamicdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.R
import com.ellarix.common.network.utils.RrouterMainModuleJump

class DynamicDetailsAuditActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Skipped on recreation, because the fragment manager already restores the fragment.
        if (savedInstanceState == null) {
            val intent = intent.extras
            if (intent != null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, DynamicDetailsAuditFragment.newInstance(intent))
                    .commitNow()
            }
        }
    }

    companion object {
        fun startActivity(context: Context, id: Long) {
            val intent = Intent().apply {
                putExtra("id", id)
                setClass(context, DynamicDetailsAuditActivity::class.java)
                // NEW_TASK allows launching from a non-Activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun finish() {
        if (ActivityUtils.getActivityList().size < 2) {
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }

}
