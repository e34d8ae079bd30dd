/*
 * Hosts the notification-settings screen by placing a new NotificationSettingsFragment in the
 * container of a shared base layout. The companion's startActivity adds FLAG_ACTIVITY_NEW_TASK so
 * that callers can launch it from a context that is not an Activity.
 */
package com.ellarix.me.ui.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ellarix.common.R

class NotificationSettingActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and a second replace would build another.
        if (savedInstanceState == null) {
            this.supportFragmentManager.beginTransaction()
                .replace(R.id.container, NotificationSettingsFragment.newInstance())
                .commitNow()
        }
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, NotificationSettingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
