/*
 * Hosts the entrance screen: on first creation it puts an EntranceFragment into the shared
 * container, built from the intent extras, which are passed on without a null check.
 */
package com.ellarix.login.ui

import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.login.R
import com.ellarix.login.ui.entrance.EntranceFragment

class EntranceActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, EntranceFragment.newInstance(intent.extras))
                    .commitNow()
        }
    }


}
