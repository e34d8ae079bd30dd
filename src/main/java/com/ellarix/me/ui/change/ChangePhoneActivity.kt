/*
 * Hosts ChangePhoneFragment in the shared base container and passes the launching intent's extras,
 * including "account_content", to it as arguments.
 */
package com.ellarix.me.ui.change

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class ChangePhoneActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Adding the fragment only on first creation avoids placing a second one over the fragment
        // restored after recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ChangePhoneFragment.newInstance(intent.extras))
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }

    companion object {
        fun start(context: Context, accountContent: String) {
            val starter = Intent(context, ChangePhoneActivity::class.java)
            starter.putExtra("account_content", accountContent)
            context.startActivity(starter)
        }
    }
}
