package com.ellarix.course.ui.videosports

import android.content.res.Resources
import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.course.R as CourseR
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeCompat

class ListVideoSportsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Density is converted against an 812 baseline before super.onCreate, so the layout
        // inflated next is scaled with it.
        AutoSize.autoConvertDensity(this, 812f, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        ScreenUtils.setFullScreen(this)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it. The activity must be started with extras, or the !! throws.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    CourseR.id.container,
                    ListVideoSportsFragment.newInstance(intent.extras!!)
                )
                .commitNow()
        }
    }

    override fun getResources(): Resources {
        // Each resource lookup re-applies a 375 baseline with the flag false, overriding the
        // conversion made in onCreate.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 375F, false)
        return super.getResources()
    }

    override fun setNavBarLightMode(): Boolean {
        return false
    }
}
