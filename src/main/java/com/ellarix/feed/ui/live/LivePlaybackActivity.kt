/*
 * Hosts a LivePlaybackFragment built from the launching Intent's extras, and installs an AutoSize
 * adapt listener that chooses the design size from the current orientation. The fragment is added
 * only on first creation, and later recreations rely on the restored one.
 */
package com.ellarix.feed.ui.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class LivePlaybackActivity : BaseActivity() {
    companion object {
        /**
         * NEW_TASK allows starting from a non-Activity context. The id reaches the fragment inside
         * the extras bundle.
         */
        fun startActivity(context: Context, id: Long) {
            val intent = Intent()
            intent.putExtra("id", id)
            intent.setClass(context, LivePlaybackActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            intent.extras?.let { bundle ->
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        LivePlaybackFragment.newInstance(bundle)
                    )
                    .commitNow()
            }
        }

        AutoSizeConfig.getInstance().onAdaptListener = object : onAdaptListener {
            override fun onAdaptBefore(target: Any, activity: Activity) {
                // The screen size is read again before every adaptation, so a rotation yields the
                // current width and height rather than those from launch.
                AutoSizeConfig.getInstance().screenWidth =
                    ScreenUtils.getScreenSize(activity)[0]
                AutoSizeConfig.getInstance().screenHeight =
                    ScreenUtils.getScreenSize(activity)[1]

                // Landscape swaps the two design dimensions: 812 by 375 dp here against 375 by 812
                // dp in portrait, so the shorter side stays 375 either way.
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
