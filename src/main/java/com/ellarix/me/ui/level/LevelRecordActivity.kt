/*
 * Hosts the level record fragment in the shared base layout; startActivity adds
 * FLAG_ACTIVITY_NEW_TASK so any context can launch it, and unlike the other screens here it
 * extends AppCompatActivity and does not override finish.
 */
package com.ellarix.me.ui.level

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ellarix.common.R

/**
 *@description 等级记录
 */
class LevelRecordActivity : AppCompatActivity() {
    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, LevelRecordActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Added only on first creation; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, LevelRecordFragment.newInstance())
                .commitNow()
        }
    }
}
