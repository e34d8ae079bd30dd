/*
 * Hosts AboutFragment in the shared base layout and adds it only on first creation, so a restored
 * state keeps the existing fragment.
 */
package com.ellarix.me.ui.about

import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

class AboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, AboutFragment.newInstance())
                .commitNow()
        }
    }
}
