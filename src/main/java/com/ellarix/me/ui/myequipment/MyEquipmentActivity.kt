/*
 * Hosts the equipment screen by loading the shared base layout and placing a MyEquipmentFragment,
 * built from the launching intent's extras, into its container.
 */
package com.ellarix.me.ui.myequipment

import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

//我的设备界面
class MyEquipmentActivity:BaseActivity() {
    override fun setNavBarLightMode(): Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one. The non-null assertion throws if the activity starts
        // without extras.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MyEquipmentFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }
}
