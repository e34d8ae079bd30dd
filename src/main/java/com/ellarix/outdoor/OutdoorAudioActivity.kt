/*
 * Shows the audio run screen by putting an OutdoorAudioFragment, made from the launch intent's
 * extras, into a shared container layout.
 */
package com.ellarix.outdoor

import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.outdoor.ui.outdooraudio.OutdoorAudioFragment

/**
 * 音频跑步
 */
class OutdoorAudioActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_outdoor_universal)
        // Skipped on recreation, when the fragment manager restores the fragment itself; absent
        // extras make !! throw.
        if (savedInstanceState == null) {
            //Fragment传参写法
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, OutdoorAudioFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

    override fun setNavBarLightMode() = false

}
