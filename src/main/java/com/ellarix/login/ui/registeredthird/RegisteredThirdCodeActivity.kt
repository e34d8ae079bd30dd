/*
 * Shows the verification-code step of third-party login registration: the static launcher packs
 * its arguments into Intent extras, and onCreate records screen-view tracking and then hands all
 * those extras to RegisteredThirdCodeFragment in the container.
 */
package com.ellarix.login.ui.registeredthird

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ellarix.common.base.BaseActivity
import com.ellarix.common.bean.ThirdPartyLoginInformationBean
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.login.R

/**
 * 第三方登录输入验证码界面
 */
class RegisteredThirdCodeActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context, account: String, type: Int, zone: String, thirdInfo: ThirdPartyLoginInformationBean) {
            val intent = Intent()
            intent.setClass(context, RegisteredThirdCodeActivity::class.java)
            intent.putExtra("account", account)
            intent.putExtra("type", type)
            intent.putExtra("zone", zone)
            intent.putExtra("thirdInfo", thirdInfo)
            // This flag lets callers start the activity from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal)
        //Airship 打点
        AirshipUtils.trackScreen(TrackScreenEnum.RegistPage)
        //埋点--注册-输取验证码页PV
        LoginRegisterBuriedPointUtils.signUpVerficationPageView()

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            // With no extras, the container stays empty.
            intent.extras?.let {
                supportFragmentManager.beginTransaction().replace(R.id.container, com.ellarix.login.ui.registeredthird.RegisteredThirdCodeFragment.newInstance(it)).commitNow()
            }
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
