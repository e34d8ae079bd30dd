/*
 * Shows ChangeEmailFragment inside the shared base layout and hands it the launching intent's
 * extras, including the account_content string that start puts in.
 */
package com.ellarix.me.ui.change

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class ChangeEmailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The fragment is added only on a fresh creation, so recreation does not stack a second
        // copy over the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ChangeEmailFragment.newInstance(intent.extras))
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }

    companion object {
        fun start(context: Context, accountContent: String) {
            val intent = Intent(context, ChangeEmailActivity::class.java)
            intent.putExtra("account_content", accountContent)
            context.startActivity(intent)
        }
    }
}
