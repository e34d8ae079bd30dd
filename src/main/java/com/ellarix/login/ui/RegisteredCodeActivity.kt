/*
 * Hosts the registration code step. Callers launch it through the companion startActivity, which
 * stores account, type and zone as intent extras. onCreate forwards those extras unchanged to
 * RegisteredCodeFragment, on first creation only. Each creation reports the RegistPage track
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
import com.ellarix.login.ui.registered.RegisteredCodeFragment

class RegisteredCodeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal)
        AirshipUtils.trackScreen(TrackScreenEnum.RegistPage)
        if (savedInstanceState == null) {
            // Without extras onCreate returns early and no fragment is shown.
            val extras = intent.extras ?: return
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, RegisteredCodeFragment.newInstance(extras))
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }

    companion object {

        /**
         * The keys "account", "type" and "zone" written here are the bundle the fragment receives.
         */
        fun startActivity(
            context: Context,
            account: String,
            type: Int,
            zone: String
        ) {
            val intent = Intent()
            intent.setClass(context, RegisteredCodeActivity::class.java)
            intent.putExtra("account", account)
            intent.putExtra("type", type)
            intent.putExtra("zone", zone)
            // FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
