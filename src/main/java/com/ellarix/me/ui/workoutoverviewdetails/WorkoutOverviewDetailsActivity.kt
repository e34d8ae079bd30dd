/*
 * Hosts a single WorkoutOverviewDetailsFragment: the companion launcher packs the category type
 * and title into intent extras, and onCreate hands those extras unchanged to the fragment as its
 * arguments.
 */
package com.ellarix.me.ui.workoutoverviewdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.R

class WorkoutOverviewDetailsActivity: AppCompatActivity() {
    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen; the "cateType" and
         * "name" keys must match what the fragment reads in initData.
         */
        fun startActivity(context: Context, cateType: Int, name: String) {
            val intent = Intent()
            intent.setClass(context, WorkoutOverviewDetailsActivity::class.java)
            intent.putExtra("cateType", cateType)
            intent.putExtra("name", name)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // On recreation the FragmentManager restores the existing fragment, so replacing only on a
        // fresh start avoids a second copy; extras must be present, which startActivity ensures.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WorkoutOverviewDetailsFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }
}
