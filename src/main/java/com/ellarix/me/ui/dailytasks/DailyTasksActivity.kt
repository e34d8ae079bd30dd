/*
 * Opens a screen that hosts DailyTasksFragment inside the shared activity_base container.
 * startActivity adds FLAG_ACTIVITY_NEW_TASK so any Context can launch it, not only an Activity.
 */
package com.ellarix.me.ui.dailytasks

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

/**
 * @Description :日常任务
 */
class DailyTasksActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, DailyTasksActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it itself. commitNow applies the transaction at once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, DailyTasksFragment.newInstance())
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
