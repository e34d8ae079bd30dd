/*
 * Hosts VerifyPasswordFragment in the shared base layout. The launching intent's extras are passed
 * through to the fragment as its arguments.
 */
package com.ellarix.me.ui.change

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ellarix.common.R as CommonR
import com.ellarix.common.base.BaseActivity

//验证密码页面
class VerifyPasswordActivity : BaseActivity() {
    companion object {
        /**
         * The fragment receives these extras under the keys is_phone and account_content.
         */
        fun start(context: Context, isPhone: Boolean, accountContent: String) {
            val intent = Intent(context, VerifyPasswordActivity::class.java)
            intent.putExtra("is_phone",isPhone)
            intent.putExtra("account_content",accountContent)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CommonR.layout.activity_base)
        // The fragment is added only on first creation. On recreation the fragment manager
        // restores the existing one, so replacing it again would rebuild that fragment for no
        // purpose.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    CommonR.id.container,
                    VerifyPasswordFragment.newInstance(intent.extras)
                )
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
