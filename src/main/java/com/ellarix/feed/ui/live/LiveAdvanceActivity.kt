/*
 * Shows a screen that holds a LiveAdvanceFragment, built from the launching Intent's extras on
 * first creation only and committed at once into the base layout's container.
 */
package com.ellarix.feed.ui.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

/**
 * 直播预约页
 * */
class LiveAdvanceActivity : BaseActivity() {
    companion object {
        /**
         * NEW_TASK lets a non-Activity context start this screen. The id reaches the fragment as
         * part of the extras bundle.
         */
        fun startActivity(context: Context, id: Long) {
            val intent = Intent()
            intent.putExtra("id", id)
            intent.setClass(context, LiveAdvanceActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            intent.extras?.let { bundle ->
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        LiveAdvanceFragment.newInstance(bundle)
                    )
                    .commitNow()
            }
        }
    }
}
