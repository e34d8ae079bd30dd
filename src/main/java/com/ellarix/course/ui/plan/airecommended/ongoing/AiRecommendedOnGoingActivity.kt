/*
 * Hosts AiRecommendedOnGoingFragment in the shared base layout: startActivity packs planId and
 * planName into the Intent extras, and onCreate hands that whole Bundle to the fragment's
 * newInstance.
 */
package com.ellarix.course.ui.plan.airecommended.ongoing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * ai recommended on going activity
 */
class AiRecommendedOnGoingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores the existing one and a second add would duplicate it.
        if (savedInstanceState == null) {
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(
                        com.ellarix.course.R.id.container, AiRecommendedOnGoingFragment
                            .newInstance(it)
                    )
                    .commitNow()
            }
        }
    }

    companion object {

        fun startActivity(context: Context, planName: String, planId: Long) {
            Intent().apply {
                this.putExtra("planId", planId)
                this.putExtra("planName", planName)
                this.setClass(context, AiRecommendedOnGoingActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen.
                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also {
                context.startActivity(it)
            }
        }

    }
}
