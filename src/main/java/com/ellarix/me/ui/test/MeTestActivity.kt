/*
 * Hosts MeTestFragment full screen. The starter opens it in a new task, and onCreate applies
 * AutoSize density, inflates the shared base layout, hides the system bars and adds the fragment.
 */
package com.ellarix.me.ui.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import me.jessyan.autosize.AutoSize

class MeTestActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, MeTestActivity::class.java)
            // The flag lets callers holding a non-Activity context start this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so that views created during creation already use the
        // converted density.
        AutoSize.autoConvertDensity(this, 812f, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        ScreenUtils.setFullScreen(this)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MeTestFragment.newInstance())
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }

}
