/*
 * Hosts the video detail screen. The companion starters pack ids and flags into an Intent, and
 * onCreate hands those extras to DynamicVideoDetailsFragment in a shared container layout.
 * Finishing the last remaining activity opens the main screen first.
 */
package com.ellarix.feed.ui.dynamicdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.network.utils.RrouterMainModuleJump

class DynamicVideoDetailsActivity:BaseActivity() {
    companion object {
        /**
         * Stores id, user_id, isPage as true, and isMore.
         */
        fun startActivity(
            context: Context,
            id: Long,
            isNeedShowKeyBoard: Boolean = false,
            userId: Long? = null,
            isMore: Boolean = false
        ) {
            val intent = Intent()
            intent.putExtra("id", id)
            intent.putExtra("user_id", userId)
            intent.putExtra("isPage", true)
            intent.putExtra("isMore", isMore)
            intent.setClass(context, DynamicVideoDetailsActivity::class.java)
            // NEW_TASK lets a non-activity Context start this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * isMore and isMessage have no defaults, so calls that supply both pick this overload. It
         * writes isNeedShowKeyBoard and isMessage but not user_id or isPage.
         */
        fun startActivity(
            context: Context,
            id: Long,
            isNeedShowKeyBoard: Boolean = false,
            isMore: Boolean,
            isMessage: Boolean
        ) {
            val intent = Intent()
            intent.putExtra("id", id)
            intent.putExtra("isNeedShowKeyBoard", isNeedShowKeyBoard)
            intent.putExtra("isMore", isMore)
            intent.putExtra("isMessage", isMessage)
            intent.setClass(context, DynamicVideoDetailsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, so replacing it would drop its state.
        if (savedInstanceState == null) {
            intent.extras?.also {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        DynamicVideoDetailsFragment.newInstance(it)
                    )
                    .commitNow()
            }
        }
    }

    override fun finish() {
        // Fewer than two activities means this is the last one, so the main screen is opened
        // before it closes.
        if (ActivityUtils.getActivityList().size < 2) {
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }
}
