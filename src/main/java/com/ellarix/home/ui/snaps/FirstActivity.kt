/*
 * Hosts FirstFragment in the shared container layout and passes the launching intent's extras; the
 * !! throws if the activity is started without extras.
 */
package com.ellarix.home.ui.snaps

import android.os.Bundle

import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class FirstActivity : BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {

            supportFragmentManager.beginTransaction()
                .replace(R.id.container, FirstFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }
}
