/*
 * Opens the finished screen for an AI recommended plan. startActivity packs planId and planName
 * into Intent extras. onCreate hands that whole extras Bundle to
 * AiRecommendedFinishedFragment.newInstance, placed in the container of the common base layout.
 */
package com.ellarix.course.ui.plan.airecommended.finished

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ellarix.course.R

class AiRecommendedFinishedActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context, planName: String, planId: Long) {
            context.startActivity(Intent().apply {
                putExtra("planId", planId)
                putExtra("planName", planName)
                setClass(context, AiRecommendedFinishedActivity::class.java)
                /* 如果从非Activity的Context中启动，需要用到这一行配置 */
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would drop its state.
        if (savedInstanceState == null) {
            // With no extras, no fragment is added and the container stays empty; commitNow
            // applies the transaction before onCreate returns.
            intent.extras?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, AiRecommendedFinishedFragment.newInstance(it))
                    .commitNow()
            }
        }
    }
}
