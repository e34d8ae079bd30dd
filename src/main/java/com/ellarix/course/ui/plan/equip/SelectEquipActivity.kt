/*
 * Hosts the equipment-selection screen: startActivity puts an IntensityTest into the intent under
 * "item" and launches this activity, and onCreate fills the shared base layout's container with a
 * SelectEquipFragment built from that extra.
 */
package com.ellarix.course.ui.plan.equip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ellarix.common.base.BaseActivity
import com.ellarix.course.R
import com.ellarix.course.bean.IntensityTest

class SelectEquipActivity: BaseActivity() {

    companion object {
        fun startActivity(context: Context, item: IntensityTest) {
            val intent = Intent()
            intent.putExtra("item", item)
            intent.setClass(context, SelectEquipActivity::class.java)
            // The new-task flag lets callers start the screen from a context that is not an
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // After re-creation the fragment manager restores the existing fragment, so one is added
        // only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SelectEquipFragment.newInstance(intent.getSerializableExtra("item") as IntensityTest))
                .commitNow()
        }
    }

}
