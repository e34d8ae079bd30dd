/*
 * Hosts the verification-code step reached through the companion startActivity. That method packs
 * account, type and zone into the intent. onCreate then forwards those extras unchanged to
 * ForgotPasswordGetCodeFragment. The screen reports itself with the RegistPage track value and the
 * sign-up verification page-view event.
 */
package com.ellarix.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.login.R
import com.ellarix.login.ui.forgotpasswordnew.ForgotPasswordGetCodeFragment

class ForgotPasswordGetCodeActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal)
        // Both tracking calls run on every creation, before the saved-state check.
        AirshipUtils.trackScreen(TrackScreenEnum.RegistPage)
        LoginRegisterBuriedPointUtils.signUpVerficationPageView()

        if (savedInstanceState == null) {
            // Without extras onCreate returns early and the container stays empty.
            val extras = intent.extras ?: return
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ForgotPasswordGetCodeFragment.newInstance(extras))
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }

    companion object {

        /**
         * The extra keys "account", "type" and "zone" must match what the fragment reads from the
         * bundle it receives.
         */
        fun startActivity(
            context: Context,
            account: String,
            type: Int,
            zone: String
        ) {
            val intent = Intent()
            intent.setClass(context, ForgotPasswordGetCodeActivity::class.java)
            intent.putExtra("account", account)
            intent.putExtra("type", type)
            intent.putExtra("zone", zone)
            // FLAG_ACTIVITY_NEW_TASK lets this launch work from a non-activity context, such as
            // the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
