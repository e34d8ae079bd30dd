/*
 * Hosts GoogleFitTestFragment in the base layout's container, and the companion's startActivity
 * launches it from any Context.
 */
package com.ellarix.me.ui.fitness

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class GoogleFitTestActivity : BaseActivity() {
    companion object{
        fun startActivity(context: Context){
            context.run {
                val intent = Intent().apply {
                    setClass(context,GoogleFitTestActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application
                    // context, start this activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // This is skipped on recreation so that the restored fragment is not replaced.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, GoogleFitTestFragment.newInstance())
                .commitNow()
        }
    }


}
