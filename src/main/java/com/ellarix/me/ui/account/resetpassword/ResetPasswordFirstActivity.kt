/*
 * Hosts the first password-reset step. The static launcher puts the account and its phone-or-email
 * flag into intent extras. onCreate then passes those extras unchanged to
 * ResetPasswordFirstFragment, placed in the container of the shared base layout.
 */
package com.ellarix.me.ui.account.resetpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.R

class ResetPasswordFirstActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context, isPhone: Boolean, accountStr: String) {
            val intent = Intent()
            intent.putExtra("isPhone", isPhone)
            intent.putExtra("accountStr", accountStr)
            intent.setClass(context, ResetPasswordFirstActivity::class.java)
            // This flag lets the launcher be called with a context that is not an activity, such
            // as the application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val extras = intent.extras
            // If the intent has no extras, no fragment is added and the container stays empty.
            if (extras != null) {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        ResetPasswordFirstFragment.newInstance(extras)
                    )
                    .commitNow() // 替换完成后立即提交
            }
        }
    }

}
