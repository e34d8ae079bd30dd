/*
 * Hosts MainFragment and passes tab-navigation requests from new intents to subscribers through
 * EventBus. On first creation it builds the fragment from the launch intent's extras. When the
 * activity receives a new intent, onNewIntent reads the tab extras and posts a MainTabChangeBean
 * whose arguments depend on the main tab index.
 */
package com.ellarix.main

import android.content.Intent
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.eventbus.MainTabChangeBean
import com.ellarix.common.utils.KLogUtils

import org.greenrobot.eventbus.EventBus

class MainActivity : BaseActivity() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        firebaseAnalytics = Firebase.analytics
        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would discard that state; note that extras!! throws if the activity was started without
        // extras.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MainFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

    override fun onNewIntent(intent: Intent) {
        var mainTabIndex = intent.getIntExtra("mainPageGo",0)
        var workoutTabIndex = intent.getIntExtra("workoutPageGo",0)
        var challengesTabId = intent.getLongExtra("challengesTabId",0)
        KLogUtils.e("MainActivity(onNewIntent)","mainTabPosition:"+mainTabIndex)
        // 0 means no tab change was requested
        when(mainTabIndex){
            0 -> {
            }
            // Tab 2 forwards challengesTabId with the sub-tab fixed at 0, so mainPageGo=2 and
            // challengesTabId=7 posts (2, 0, 7).
            2 -> {
                EventBus.getDefault().post(MainTabChangeBean(mainTabIndex,0,challengesTabId))
            }
            3 -> {
                EventBus.getDefault().post(MainTabChangeBean(mainTabIndex))
            }
            else -> {
                // Any other nonzero index carries workoutTabIndex.
                EventBus.getDefault().post(MainTabChangeBean(mainTabIndex,
                    workoutTabIndex))
            }
        }

        super.onNewIntent(intent)
    }

}
