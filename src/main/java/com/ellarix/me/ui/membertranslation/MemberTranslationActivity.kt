/*
 * Hosts MemberTranslationFragment in the shared base container and passes it the intent extras,
 * which must be present or startup throws.
 */
package com.ellarix.me.ui.membertranslation

import android.os.Bundle

import com.ellarix.common.base.BaseActivity

class MemberTranslationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.ellarix.common.R.id.container,MemberTranslationFragment.newInstance(intent.extras!!)).commitNow()
        }
    }

    /**
     * Returns true for the base activity's navigation bar light-mode hook.
     */
    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
