/*
 * Hosts AllRecordedDataFragment in the common base layout and hands the launch extras to it.
 * startActivity builds the intent that carries the record type under the "type" key.
 */
package com.ellarix.me.ui.userprofile.alldata

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * 所有测量记录列表
 */

class AllRecordedDataActivity :AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the one already there.
        if (savedInstanceState == null) {
            val extras = intent.extras
            if (extras != null) {
                supportFragmentManager.beginTransaction()
                    .replace(com.ellarix.common.R.id.container, AllRecordedDataFragment.newInstance(extras))
                    .commitNow()
            }
        }
    }
    companion object {
        fun startActivity(context: Context,type:Int) {
            val intent = Intent()
            intent.putExtra("type",type)
            intent.setClass(context, AllRecordedDataActivity::class.java)
            // NEW_TASK is set so callers can pass a context that is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
