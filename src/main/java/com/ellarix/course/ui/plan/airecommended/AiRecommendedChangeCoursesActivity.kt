/*
 * Hosts AiRecommendedChangeCoursesFragment in the shared base layout with the intent's extras as
 * its arguments; the fragment is added only on first creation and only when extras exist, since a
 * recreated activity gets it back from the fragment manager.
 */
package com.ellarix.course.ui.plan.airecommended

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.course.R

class AiRecommendedChangeCoursesActivity : AppCompatActivity()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        if (savedInstanceState == null) {
            val bundles = intent.extras
            bundles?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, AiRecommendedChangeCoursesFragment.newInstance(it))
                    .commitNow()
            }

        }
    }

}
