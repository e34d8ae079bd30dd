/*
 * Launches a screen that hosts one fragment in a shared base layout. startActivity packs fid,
 * title and position into the intent, and onCreate hands the whole extras bundle to
 * FriendsNewFragment. The fragment is added only on first creation, so a restored activity keeps
 * its existing fragment.
 */
package com.ellarix.me.ui.friends

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ellarix.common.R

class FriendsActivity : AppCompatActivity() {
    companion object {
        fun startActivity(context: Context, fid: Long, title: String, position: Int) {
            val intent = Intent()
            intent.putExtra("fid", fid)
            intent.putExtra("title", title)
            intent.putExtra("position", position)
            intent.setClass(
                context,
                FriendsActivity::class.java
            )
            // Needed when context is not an Activity, such as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            val extras = intent.extras
            if (extras != null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, FriendsNewFragment.newInstance(extras))
                    .commitNow()
            }
        }
    }
}
