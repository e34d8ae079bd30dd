/*
 * Hosts VideoSportsFragment in a landscape, full-screen activity whose screen density AutoSize
 * adapts. The density conversion happens before the base onCreate, and getResources repeats its
 * own conversion on every call.
 */
package com.ellarix.course.ui.videosports

import android.content.res.Resources
import android.os.Bundle

import com.blankj.utilcode.util.ScreenUtils
import com.ellarix.common.base.BaseActivity
import com.ellarix.course.R

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeCompat

class VideoSportsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        ScreenUtils.setLandscape(this)

        AutoSize.autoConvertDensity(this, 812f, true)

        super.onCreate(savedInstanceState)

        setContentView(com.ellarix.common.R.layout.activity_base)

        // 强制全屏
        ScreenUtils.setFullScreen(this)

        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    VideoSportsFragment.newInstance(intent.extras!!)
                )
                .commitNow()
        }
    }

    override fun getResources(): Resources {
        AutoSizeCompat.autoConvertDensity(super.getResources(), 375f, false)
        return super.getResources()
    }

    override fun setNavBarLightMode(): Boolean {
        return false
    }

}
