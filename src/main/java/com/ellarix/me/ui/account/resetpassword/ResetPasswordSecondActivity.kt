/*
 * Hosts the second password-reset step. The static launcher stores the account, phone flag and
 * code string as intent extras. onCreate passes them unchanged to ResetPasswordSecondFragment,
 * placed in the shared base layout's container.
 */
package com.ellarix.me.ui.account.resetpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.R

class ResetPasswordSecondActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context, isPhone: Boolean, accountStr: String, codeStr: String) {
            val intent = Intent()
            intent.putExtra("isPhone", isPhone)
            intent.putExtra("accountStr", accountStr)
            // codeStr travels under the key "autoCode"; the first step passes its verified voucher
            // here.
            intent.putExtra("autoCode", codeStr)
            intent.setClass(context, ResetPasswordSecondActivity::class.java)
            // This flag allows launching from the fragment's plain context, which is how the first
            // step calls it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // As in the first step, the fragment is added only on a fresh start and only when extras
        // exist, so recreation never stacks a duplicate.
        if (savedInstanceState == null) {
            val extras = intent.extras
            if (extras != null) {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        ResetPasswordSecondFragment.newInstance(extras)
                    )
                    .commitNow() // 替换完成后立即提交
            }
        }
    }

}
