/*
 * Shows the shared base layout and puts a PersonalBodyTypeFragment in its container, passing it
 * the launching intent's extras as arguments.
 */
package com.ellarix.me.ui.userprofile.personalbodytype

import android.os.Bundle

import com.ellarix.common.base.BaseActivity

class PersonalBodyTypeActivity : BaseActivity() {

    override fun setNavBarLightMode(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // On recreation the fragment manager restores the fragment itself, so it is added only
        // once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.ellarix.common.R.id.container, PersonalBodyTypeFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }
}
