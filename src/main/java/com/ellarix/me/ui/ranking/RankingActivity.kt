/*
 * Hosts a RankingFragment in the shared base container layout. The launching intent must carry
 * extras, since they are passed on with a non-null assertion.
 */
package com.ellarix.me.ui.ranking

import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class RankingActivity : BaseActivity() {

    override fun setNavBarLightMode(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Skipped on recreation, because the fragment manager restores the previously attached
        // fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container,
                    RankingFragment.newInstance(intent.extras!!)
                )
                .commitNow()
        }
    }
}
