/*
 * Starts and hosts the screen shown after a customized plan is done. startActivity puts planId and
 * planName into the intent. onCreate hands those extras to the fragment only on a fresh start,
 * because after recreation the fragment manager restores the fragment.
 */
package com.ellarix.course.ui.plan.targetcustomize.finished

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.course.R

class TargetCustomizeFinishedActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context, planName: String, planId: Long) {
            val intent = Intent().apply {
                putExtra("planId", planId)
                putExtra("planName", planName)
                setClass(context, TargetCustomizeFinishedActivity::class.java)
                // NEW_TASK allows launching from a context that is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Starting through startActivity always supplies extras, so the fragment is built on first
        // creation.
        savedInstanceState ?: intent.extras?.let {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    TargetCustomizeFinishedFragment.newInstance(it)
                )
                .commitNow()
        }
    }
}
