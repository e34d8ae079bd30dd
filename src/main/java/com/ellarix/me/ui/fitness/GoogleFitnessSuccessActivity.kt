/*
 * Hosts the confirmation screen shown once Google Fit access is granted. On first creation it puts
 * GoogleFitnessSuccessFragment into the shared container. On later creations the restored fragment
 * is kept. The companion startActivity adds FLAG_ACTIVITY_NEW_TASK so it can be started from a
 * non-Activity context.
 */
package com.ellarix.me.ui.fitness

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class GoogleFitnessSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, GoogleFitnessSuccessFragment.newInstance())
                .commitNow()
        }
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, GoogleFitnessSuccessActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
