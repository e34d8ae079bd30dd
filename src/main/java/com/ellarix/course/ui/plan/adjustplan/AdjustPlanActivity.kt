/*
 * Hosts AdjustPlanFragment for one plan and routes the back key through it. startActivity packs
 * planId and isShowDelete into the intent extras, and onCreate hands those extras to the fragment
 * as its arguments. onKeyDown uses the kept fragment reference to show the fragment's exit hint
 * instead of closing. finish opens the main screen first when this is the last activity.
 */
package com.ellarix.course.ui.plan.adjustplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.network.utils.RrouterMainModuleJump

class AdjustPlanActivity : AppCompatActivity() {

    companion object {

        fun startActivity(context: Context, planId: Long, isShowDelete: Boolean = false) {
            val intent = Intent()
            intent.setClass(context, AdjustPlanActivity::class.java)
            intent.putExtra("planId", planId)
            intent.putExtra("isShowDelete", isShowDelete)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Set in onCreate, either from a new instance or from the restored container, and left
     * uninitialized if the intent has no extras or the container holds another type.
     */
    lateinit var fragment: AdjustPlanFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // On recreation the fragment manager restores the fragment, so the field is taken from
        // the container instead.
        if (savedInstanceState == null) {
            intent.extras?.let {
                fragment = AdjustPlanFragment.newInstance(it)
                supportFragmentManager.beginTransaction()
                    .replace(com.ellarix.course.R.id.container, fragment)
                    .commitNow()
            }
        } else {
            (supportFragmentManager.findFragmentById(com.ellarix.course.R.id.container) as? AdjustPlanFragment)?.let {
                fragment = it
            }
        }
    }

    override fun finish() {
        // With fewer than two activities in the list, closing this one would leave none open, so
        // the main activity is opened first.
        if (ActivityUtils.getActivityList().size < 2) {
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 监听手机返回键事件
        if (keyCode == KeyEvent.KEYCODE_BACK && ::fragment.isInitialized) {
            // Returning true consumes the key, so the default back handling does not finish the
            // activity.
            fragment.exitAdjustPlanHint()
            return true
        }
        // If no fragment was ever set, the key falls through to the default handling.
        return super.onKeyDown(keyCode, event)
    }

}
