/*
 * Hosts PerfectInfoSecondFragment as the next profile step, handing it the nickName and imgUri
 * extras given to startActivity as the fragment's arguments. It logs a screen view and a page-view
 * event on every creation. The back key simply closes the activity.
 */
package com.ellarix.login.ui.perfectinformationnew

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.login.R

/**
 * Description: 资料完善页面
 */
class PerfectInforSecondActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal)
        AirshipUtils.trackScreen(TrackScreenEnum.RegistNewInfoPage)
        LoginRegisterBuriedPointUtils.signUpInfoSecondPageView()
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate; without extras nothing is added.
        if (savedInstanceState == null) {
            val bundle = intent.extras
            if (bundle != null) {
                supportFragmentManager.beginTransaction().replace(
                    R.id.container,
                    PerfectInfoSecondFragment.newInstance(bundle)
                ).commitNow()
            }
        }
    }

    /**
     * 返回键直接关闭页面
     *
     * @param keyCode 按键code
     * @param event event 事件
     * @return 是否拦截事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back finishes immediately and reports the event as handled; other keys fall through
            // to the default handling.
            KeyEvent.KEYCODE_BACK -> {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }

    companion object {
        fun startActivity(context: Context, nickName: String, imgUri: String) {
            val intent = Intent()
            intent.setClass(context, PerfectInforSecondActivity::class.java)
                .putExtra("nickName", nickName).putExtra("imgUri", imgUri)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
