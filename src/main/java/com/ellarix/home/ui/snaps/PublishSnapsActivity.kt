/*
 * Hosts PublishSnapsFragment inside the shared base layout's container and offers a start helper
 * for launching it from a Context.
 */
package com.ellarix.home.ui.snaps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

/**
 * @Desc: Snaps发布界面
 */
class PublishSnapsActivity : BaseActivity() {
    companion object {
        fun start(
            context: Context
        ) {
            // No extras are passed, so the hosted fragment starts without arguments.
            val intent = Intent(context, PublishSnapsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // After recreation the fragment manager restores the existing fragment, so it is added
        // only on a fresh start. commitNow applies the change synchronously.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PublishSnapsFragment.newInstance())
                .commitNow()
        }
    }
}
