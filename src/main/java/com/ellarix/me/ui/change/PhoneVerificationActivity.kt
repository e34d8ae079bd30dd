/*
 * Hosts PhoneVerificationFragment in a generic container layout and passes its own intent extras
 * straight to it as arguments. start is the entry point, and the extras it writes are what the
 * fragment receives.
 */
package com.ellarix.me.ui.change

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class PhoneVerificationActivity  : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // On recreation the fragment manager restores the existing fragment, so one is added only
        // the first time to avoid a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PhoneVerificationFragment.newInstance(intent.extras))
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }

    companion object {
        /**
         * Key names here must match what PhoneVerificationFragment reads from its arguments, since
         * the extras are forwarded unchanged.
         */
        fun start(
            context: Context, isPhone: Boolean, account: String,zone:String, isChange: Boolean
        ) {
            val intent = Intent(context, PhoneVerificationActivity::class.java)
            intent.putExtra("is_phone", isPhone)
            intent.putExtra("account", account)
            intent.putExtra("zone",zone)
            intent.putExtra("is_change", isChange)
            context.startActivity(intent)
        }
    }

}
