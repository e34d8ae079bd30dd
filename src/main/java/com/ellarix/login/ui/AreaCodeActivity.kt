/*
 * Hosts the area-code screen: it sets the shared single-container layout and, on first creation
 * only, places a new AreaCodeFragment in the container with a synchronous commit.
 */
package com.ellarix.login.ui

import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.login.R
import com.ellarix.login.ui.areacode.AreaCodeFragment

class AreaCodeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, AreaCodeFragment.newInstance())
                    .commitNow()
        }
    }


}
