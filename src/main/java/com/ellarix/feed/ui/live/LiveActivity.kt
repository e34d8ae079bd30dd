/*
 * Hosts a LiveFragment behind a transparent status bar with status bar light mode switched off,
 * and hands the fragment the launch Intent's extras. When the base context is attached,
 * LanguageUtils applies the app language to it. The activity also installs an AutoSize adapt
 * listener that, before each adaptation, refreshes the screen size and picks the design size from
 * the orientation.
 */
package com.ellarix.feed.ui.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LanguageUtils
import com.ellarix.common.R
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class LiveActivity : AppCompatActivity() {
    companion object {
        fun startActivity(context: Context, id: Long) {
            val intent = Intent()
            intent.putExtra("id", id)
            intent.setClass(context, LiveActivity::class.java)
            // NEW_TASK lets the caller pass a non-Activity context such as the application. The id
            // travels inside the extras bundle that onCreate hands to the fragment.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        LanguageUtils.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, false)
        // Skipped on recreation because the fragment manager restores the existing fragment. If
        // the Intent carries no extras, no fragment is added.
        if (savedInstanceState == null) {
            intent.extras?.let { bundle ->
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        LiveFragment.newInstance(bundle)
                    )
                    .commitNow()
            }
        }

        // The listener is set on the shared AutoSizeConfig singleton, so it replaces any earlier
        // listener. It stays in effect for activities adapted afterwards unless something replaces
        // it.
        AutoSizeConfig.getInstance().onAdaptListener = object : onAdaptListener {
            override fun onAdaptBefore(target: Any, activity: Activity) {
                AutoSizeConfig.getInstance().screenWidth =
                    ScreenUtils.getScreenSize(activity)[0]
                AutoSizeConfig.getInstance().screenHeight =
                    ScreenUtils.getScreenSize(activity)[1]

                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
                    AutoSizeConfig.getInstance().setDesignWidthInDp(812).designHeightInDp = 375
                } else {
                    AutoSizeConfig.getInstance().setDesignWidthInDp(375).designHeightInDp = 812
                }
            }

            override fun onAdaptAfter(target: Any, activity: Activity) {
            }
        }
    }
}
