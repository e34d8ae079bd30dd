/*
 * Hosts AccountFragment in the shared base layout and passes every activity result to
 * ThirdPartLoginUtils.handleResult, so the Google and Facebook logins that the fragment starts
 * with requireActivity() report back through this activity.
 */
package com.ellarix.me.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.R
import com.ellarix.common.utils.ThirdPartLoginUtils

class AccountActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, AccountActivity::class.java)
            // NEW_TASK lets callers start this screen from a non-activity Context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The fragment is only added on first creation, because after recreation the fragment
        // manager restores it and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, AccountFragment.newInstance())
                .commitNow()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.v("AccountActivity","handle result --> requestCode：" + requestCode + "   resultCode：" + resultCode + "   Intent：" + data?.toString())
        ThirdPartLoginUtils.handleResult(requestCode, resultCode, data)
    }

}
