/*
 * Hosts the blocked accounts list. startActivity opens it with no extras. onCreate adds
 * BlockedAccountsFragment to the shared base container once and passes the intent extras through,
 * which may be null.
 */
package com.ellarix.me.ui.block

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class BlockedAccountsActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, BlockedAccountsActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Skipped on recreation, so the restored fragment is kept rather than replaced.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, BlockedAccountsFragment.newInstance(intent.extras))
                .commitNow()
        }

    }

    /**
     * Asks BaseActivity for light navigation bar mode on this screen.
     */
    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
