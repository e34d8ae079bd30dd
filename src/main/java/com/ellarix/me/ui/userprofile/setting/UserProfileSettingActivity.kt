/*
 * Hosts the profile-setting screen by inflating the shared base layout and placing a
 * UserProfileSettingFragment in its container, and gives other code a static way to open it from
 * any Context.
 */
package com.ellarix.me.ui.userprofile.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class UserProfileSettingActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(com.ellarix.common.R.id.container, UserProfileSettingFragment.newInstance())
                .commitNow()
        }
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent().apply {
                setClass(context, UserProfileSettingActivity::class.java)
                // A new task is needed when the context is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
