/*
 * Hosts the registration password step. The companion startActivity carries account, type, zone
 * and voucher as intent extras. onCreate hands those extras unchanged to
 * RegisteredPasswordFragment, on first creation only. Each creation reports the RegistPage track
 * value.
 */
package com.ellarix.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.login.R
import com.ellarix.login.ui.registered.RegisteredPasswordFragment

class RegisteredPasswordActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal)
        AirshipUtils.trackScreen(TrackScreenEnum.RegistPage)
        if (savedInstanceState == null) {
            // Without extras onCreate returns early and the container stays empty.
            val extras = intent.extras ?: return
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, RegisteredPasswordFragment.newInstance(extras))
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }

    companion object {

        /**
         * Takes the same three values as the code step, plus voucher, all stored under matching
         * extra keys.
         */
        fun startActivity(
            context: Context,
            account: String,
            type: Int,
            zone: String,
            voucher: String
        ) {
            val intent = Intent()
            intent.setClass(context, RegisteredPasswordActivity::class.java)
            intent.putExtra("account", account)
            intent.putExtra("type", type)
            intent.putExtra("zone", zone)
            intent.putExtra("voucher", voucher)
            // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
