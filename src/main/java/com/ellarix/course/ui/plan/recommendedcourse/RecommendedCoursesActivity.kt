/*
 * Opens a screen that shows a RecommendedCoursesFragment built from the launch intent's extras.
 * The companion's startActivity puts the contentPlan string into those extras, and onCreate hands
 * them to the fragment.
 */
package com.ellarix.course.ui.plan.recommendedcourse

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class RecommendedCoursesActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context, contentPlan: String) {
            val intent = Intent().apply {
                putExtra("contentPlan", contentPlan)
                setClass(context, RecommendedCoursesActivity::class.java)
                // NEW_TASK lets a Context that is not an Activity start this screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            // With no extras, no fragment is added.
            intent.extras?.apply {
                supportFragmentManager.beginTransaction()
                    .replace(
                        com.ellarix.course.R.id.container,
                        RecommendedCoursesFragment.newInstance(this)
                    )
                    .commitNow()
            }
        }
    }
}
