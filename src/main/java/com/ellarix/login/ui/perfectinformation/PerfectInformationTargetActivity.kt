/*
 * Starts the target selection step. start puts the equipment list under "equipment_list" and the
 * map under "perfect_information". Both end up in the intent extras, which onCreate passes as
 * arguments to PerfectInformationTargetFragment, placed in the shared container layout.
 */
package com.ellarix.login.ui.perfectinformation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ellarix.common.base.BaseActivity
import com.ellarix.login.R

class PerfectInformationTargetActivity : BaseActivity() {

    companion object {
        fun start(context: Context, equipmentList: ArrayList<String>, map: HashMap<String, String>) {
            val intent = Intent(context, PerfectInformationTargetActivity::class.java)
            val bundle = Bundle()
            bundle.putStringArrayList("equipment_list", equipmentList)
            intent.putExtra("perfect_information", map)
            // putExtras merges the bundle into extras that already hold the map, so the fragment
            // reads both keys from one Bundle.
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_universal)
        // Only a fresh start adds the fragment. After recreation the fragment manager restores the
        // one it had, so no second copy is stacked.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PerfectInformationTargetFragment.newInstance(intent.extras))
                .commitNow()
        }
    }

    override fun setNavBarLightMode(): Boolean {
        return true
    }

}
