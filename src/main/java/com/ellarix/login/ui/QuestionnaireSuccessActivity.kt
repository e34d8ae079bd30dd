/*
 * Hosts QuestionnaireSuccessFragment in the shared container and adds it only on first creation.
 */
package com.ellarix.login.ui

import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.login.R
import com.ellarix.login.ui.questionnairesuccess.QuestionnaireSuccessFragment

class QuestionnaireSuccessActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, QuestionnaireSuccessFragment.newInstance())
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        // Unlike the other screens in this package, this one returns false from
        // setNavBarLightMode.
        return false
    }
}
