/*
 * Hosts the privacy settings screen: the companion launcher starts this activity, and onCreate
 * inflates the shared base layout and places a PrivateSettingsFragment in its container.
 */
package com.ellarix.me.ui.privatesettings

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class PrivateSettingsActivity : AppCompatActivity() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent().apply {
                setClass(context, PrivateSettingsActivity::class.java)
                // The new-task flag lets callers pass a Context that is not an activity, such as
                // the application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.ellarix.common.R.id.container, PrivateSettingsFragment.newInstance())
                .commitNow()
        }

    }
}
