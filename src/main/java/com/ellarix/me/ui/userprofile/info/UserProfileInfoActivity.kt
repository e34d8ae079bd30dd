/*
 * Hosts UserProfileInfoFragment in the shared base layout and offers a static helper that launches
 * this screen.
 */
package com.ellarix.me.ui.userprofile.info

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ellarix.common.R

class UserProfileInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The fragment is added only on a fresh start, so after recreation no second copy is
        // stacked on top of the one the fragment manager restores.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, UserProfileInfoFragment.newInstance())
                .commitNow()
        }
    }
    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, UserProfileInfoActivity::class.java)
            // NEW_TASK lets callers pass a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
