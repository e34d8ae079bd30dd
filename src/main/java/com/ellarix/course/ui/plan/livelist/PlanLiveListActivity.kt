/*
 * Hosts the live-list fragment in the shared base layout, and offers a helper that opens this
 * screen from any Context.
 */
package com.ellarix.course.ui.plan.livelist

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ellarix.course.R

class PlanLiveListActivity : AppCompatActivity() {
    companion object {
        fun startActivity(context: Context) {
            context.apply {
                val intent = Intent()
                intent.setClass(this, PlanLiveListActivity::class.java)
                // NEW_TASK lets the launch work from a Context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // The fragment is added only on first creation, because after a recreation the fragment
        // manager restores the existing one and a second replace would create a new instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PlanLiveListFragment.newInstance())
                .commitNow()
        }
    }
}
