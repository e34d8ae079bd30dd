/*
 * Hosts MessageFragment in the activity_base container; goActivity adds FLAG_ACTIVITY_NEW_TASK so
 * a Context that is not an Activity can launch it.
 */
package com.ellarix.home.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ellarix.common.R

/**
 *
 * @Desc 消息提醒
 */
class MessageActivity : AppCompatActivity() {
    companion object {
        fun goActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, MessageActivity::class.java!!)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Skipped on recreation, where the fragment manager restores the existing fragment instead
        // of adding a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                MessageFragment.newInstance()
            ).commitNow()
        }
    }
}
