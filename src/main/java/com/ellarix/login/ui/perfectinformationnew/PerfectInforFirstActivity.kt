/*
 * Hosts PerfectInforFirstFragment in the shared container layout, creating it from the intent
 * extras on first launch, and sends the back key to that fragment's exit dialog. The screen-view
 * tracking calls run on every onCreate, including after recreation.
 */
package com.ellarix.login.ui.perfectinformationnew

import android.os.Bundle
import android.view.KeyEvent
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.login.R

class PerfectInforFirstActivity : BaseActivity() {

    /**
     * Stays null after recreation or when no extras arrived, and onKeyDown then looks the fragment
     * up from the container.
     */
    private var mFragment: PerfectInforFirstFragment? = null

    override fun onCreate(savefInstanceState: Bundle?) {
        super.onCreate(savefInstanceState)
        setContentView(R.layout.activity_universal)

        AirshipUtils.trackScreen(TrackScreenEnum.RegistNewInfoPage)
        //用户注册补充信息页面埋点
        LoginRegisterBuriedPointUtils.signUpInfoFirstPageView()
        // The fragment is added only on first creation and only when the intent carries extras;
        // after recreation the fragment manager restores the existing one.
        if (savefInstanceState == null) {
            val bundle = intent.extras
            bundle?.let {
                mFragment = PerfectInforFirstFragment.newInstance(it)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, mFragment!!)
                    .commitNow()
            }

        }
    }

    override fun setNavBarLightMode(): Boolean = true
    /**
     * 退出处理
     *
     * @param [keyCode] 键码
     * @param [event] 事件
     * @return [Boolean]
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When the fragment is present, the back key is consumed and leaving goes through its exit dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mFragment == null) {
                // The safe cast yields null if the container holds another fragment type, which
                // leaves the back key to the default handling.
                mFragment = supportFragmentManager.findFragmentById(R.id.container) as? PerfectInforFirstFragment
            }
            mFragment?.let {
                it.showExitDialog()
                return true
            }
        }
        // Other keys, and the back key when no such fragment is found, get the default Activity
        // behaviour.
        return super.onKeyDown(keyCode, event)
    }
}
