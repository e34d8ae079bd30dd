/*
 * Hosts SelectPlanFragment inside the shared base layout and hands it every extra of the launching
 * intent.
 */
package com.ellarix.course.ui.plan.selectplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.course.R

class    SelectPlanActivity : AppCompatActivity() {


    companion object {
        fun startActivity(context: Context,isFromHome: Boolean = false) {
            val intent = Intent()
            intent.setClass(context,SelectPlanActivity::class.java)
            intent.putExtra("isFromHome",isFromHome)
            // Needed when context is not an Activity, such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // After recreation the fragment manager restores the fragment itself, so replacing only on
        // first creation avoids swapping in a fresh one.
        if (savedInstanceState == null) {
            val arguments  = intent.extras
            // Without extras no fragment is added; commitNow attaches the fragment before onCreate
            // returns.
            if (arguments != null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, SelectPlanFragment.newInstance(arguments))
                    .commitNow()
            }
        }
    }
}
