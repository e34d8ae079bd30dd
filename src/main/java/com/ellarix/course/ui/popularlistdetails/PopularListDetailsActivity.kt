/*
 * Hosts the popular list details screen: a caller starts it with a list id, and on first creation
 * it passes the launch extras to a details fragment placed in the shared base container.
 */
package com.ellarix.course.ui.popularlistdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ellarix.common.base.BaseActivity
import com.ellarix.course.R

class PopularListDetailsActivity : BaseActivity() {
    companion object {
        fun startActivity(context: Context, pid: Long) {
            val intent = Intent()
            intent.putExtra("pid", pid)
            intent.setClass(context, PopularListDetailsActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets this be called from a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // existing one, and replacing it would lose its state.
        if (savedInstanceState == null) {
            val intent = intent.extras
            // Without extras nothing is added and the container stays empty.
            if (intent != null) {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        PopularListDetailsFragment.newInstance(intent)
                    )
                    .commitNow()
            }
        }
    }

}
