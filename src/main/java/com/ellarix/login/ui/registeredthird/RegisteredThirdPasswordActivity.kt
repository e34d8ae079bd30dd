/*
 * Hosts the screen where a user who signed in through a third-party account creates a password for
 * the new account. The static starter packs the account details into the launching intent, and
 * onCreate hands those same extras to RegisteredThirdPasswordFragment, which holds the form and
 * the registration logic. The screen view is recorded with the registration-page tracking value.
 */
package com.ellarix.login.ui.registeredthird

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ellarix.common.base.BaseActivity
import com.ellarix.common.bean.ThirdPartyLoginInformationBean
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.login.R

/**

 * Description: 创建密码页面

 */
class RegisteredThirdPasswordActivity : BaseActivity() {
    override fun setNavBarLightMode() = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_universal)

        AirshipUtils.trackScreen(TrackScreenEnum.RegistPage)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the fragment it already holds and adding it again would stack a second
        // copy.
        if (savedInstanceState == null) {
            with(intent) {
                // With no extras, no fragment is added and the container stays empty.
                intent.extras?.let {
                    // commitNow applies the replacement synchronously, so the fragment is attached
                    // before onCreate returns.
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.container, RegisteredThirdPasswordFragment.newInstance(it)
                        )
                        .commitNow()
                }
            }
        }
    }

    companion object {

        /**
         * The extra keys set here are the keys that RegisteredThirdPasswordFragment.initData reads
         * back, so a key renamed in one place must be renamed in the other.
         */
        fun startActivity(
            context: Context,
            account: String,
            type: Int,
            zone: Int,
            voucher: String,
            thirdInfo: ThirdPartyLoginInformationBean
        ) {
            val intent = Intent()
            intent.setClass(context, RegisteredThirdPasswordActivity::class.java)
            intent.putExtra("account", account)
            intent.putExtra("type", type)
            intent.putExtra("zone", zone)
            intent.putExtra("voucher", voucher)
            intent.putExtra("thirdInfo", thirdInfo)
            // FLAG_ACTIVITY_NEW_TASK is needed when the given context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
