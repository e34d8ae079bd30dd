/*
 * Hosts RecommendListFragment in the shared base layout and hands it the launching intent's
 * extras. The fragment is added only when there is no saved state, since a restored fragment
 * manager already holds it.
 */
package com.ellarix.course.ui.recommended

import android.os.Bundle
import com.ellarix.common.base.BaseActivity

class RecommendListActivity : BaseActivity()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    com.ellarix.course.R.id.container,
                    RecommendListFragment.newInstance(intent.extras!!)
                )
                .commitNow()
        }
    }
    override fun setNavBarLightMode() = true
}
