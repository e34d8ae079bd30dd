/*
 * Hosts the full health-profile list screen: the companion helper starts this activity, and
 * onCreate inflates the shared base layout and places a UserProfileAllFragment in its container.
 */
package com.ellarix.me.ui.userprofile.infoall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.R

class UserProfileAllActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, UserProfileAllActivity::class.java)
            // NEW_TASK lets callers start it from a non-Activity context, such as an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Only a fresh start adds the fragment, because after recreation the fragment manager
        // restores the existing one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, UserProfileAllFragment.newInstance())
                .commitNow()
        }
    }
}
