/*
 * Hosts BridgeWebFragment full screen in a landscape activity, with the navigation bar hidden and
 * AutoSize density adaptation applied. onCreate sets density before the base setup, then adds the
 * fragment and hides the navigation bar.
 */
package com.ellarix.common.ui.web

import android.content.res.Resources
import android.os.Bundle

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeCompat

class LandscapeScreenBridgeWebActivity : BaseActivity(), CoroutineScope by MainScope() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Density is converted before super.onCreate so that views inflated during setup already
        // use the adjusted value.
        AutoSize.autoConvertDensity(this, 812f, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        ScreenUtils.setFullScreen(this)

        // After a recreation the fragment manager restores the fragment itself, so it is only
        // added on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    BridgeWebFragment.newInstance(intent.extras!!)
                )
                .commitNow()
        }
        hideBottomUIMenu()
    }

    fun hideBottomUIMenu() {
        //隐藏虚拟按键
        BarUtils.setNavBarVisibility(this, false)
    }

    /**
     * The density conversion runs on every getResources call, using 375 and the height flag rather
     * than the values used in onCreate.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        AutoSizeCompat.autoConvertDensity(
            resources,
            375f,
            false
        )
        return resources
    }

    override fun setNavBarLightMode(): Boolean = false
}
