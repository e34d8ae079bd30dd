/*
 * Hosts a CustomizeProgramsFragment given the launch extras, which must be present; the fragment
 * is committed synchronously and only when no saved state exists.
 */
package com.ellarix.indoor

import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.indoor.ui.customizeprograms.CustomizeProgramsFragment

class CustomizeProgramsActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_indoor_universal)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CustomizeProgramsFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean = true
}
