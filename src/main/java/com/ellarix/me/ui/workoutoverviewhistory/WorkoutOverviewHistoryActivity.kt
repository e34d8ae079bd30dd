/*
 * Hosts the workout history screen. The companion's startActivity puts cateType, typeTagId, name
 * and freeType into the intent. onCreate passes those extras to WorkoutOverviewHistoryFragment,
 * which it places in the common base layout's container.
 */
package com.ellarix.me.ui.workoutoverviewhistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class WorkoutOverviewHistoryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    com.ellarix.common.R.id.container,
                    WorkoutOverviewHistoryFragment.newInstance(intent.extras!!) as Fragment
                )
                .commitNow()
        }
    }

    companion object{
        fun startActivity(
            context: Context,
            cateType: Int,
            typeTagId: Int,
            name: String,
            freeType: Int?
        ) {
            val intent = Intent()
            intent.setClass(context, WorkoutOverviewHistoryActivity::class.java)
            intent.putExtra("cateType", cateType)
            intent.putExtra("typeTagId",typeTagId)
            intent.putExtra("name", name)
            // freeType is nullable, so it is stored as a boxed Serializable extra, and a null
            // value is stored as null.
            intent.putExtra("freeType", freeType)
            // NEW_TASK lets a non-Activity context, such as the application context, start this
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
