/*
 * Hosts MemberPurchaseFragment in the shared base container and passes it the intent extras. The
 * fragment is added only on first creation, not when the activity is recreated.
 */
package com.ellarix.me.ui.memberpurchase

import android.os.Bundle

import com.ellarix.common.base.BaseActivity

class MemberPurchaseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.ellarix.common.R.id.container, MemberPurchaseFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }
}
