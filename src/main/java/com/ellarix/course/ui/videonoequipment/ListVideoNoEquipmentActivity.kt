/*
 * Full-screen host for ListVideoNoEquipmentFragment, which receives the launch extras unchanged;
 * onCreate throws if the extras are absent. AutoSize density is adapted before super.onCreate and
 * again on every getResources call.
 */
package com.ellarix.course.ui.videonoequipment

import android.content.res.Resources
import android.os.Bundle

import com.blankj.utilcode.util.ScreenUtils
import com.ellarix.common.base.BaseActivity

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeCompat

class ListVideoNoEquipmentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
         //第一个参数是当前Activity，第二个参数是设计图尺寸，第三个参数表示是否以宽度为基准
        AutoSize.autoConvertDensity(this, 812f, true);
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        //全面屏
        ScreenUtils.setFullScreen(this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(
                            com.ellarix.course.R.id.container,
                            ListVideoNoEquipmentFragment.newInstance(intent.extras!!)
                    ).commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return false
    }

    override fun getResources(): Resources {
        // Runs on every resource lookup with design size 375 based on height (third argument
        // false), unlike the width-based 812 used in onCreate.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 375f, false)
        return super.getResources()
    }
}
