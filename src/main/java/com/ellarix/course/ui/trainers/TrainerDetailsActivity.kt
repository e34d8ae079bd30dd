/*
 * Hosts the trainer detail screen, with a fragment built from the launch extras. startActivity
 * stores the trainer uid under "tid" along with the isFromPage flag, and adds NEW_TASK so a
 * non-Activity context can launch it. finish() opens the main activity first when fewer than two
 * activities remain.
 */
package com.ellarix.course.ui.trainers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.network.utils.RrouterMainModuleJump

class TrainerDetailsActivity() : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        if (savedInstanceState == null) {
            // If the activity is launched without extras, no fragment is added and the container
            // stays empty.
            intent.extras?.let { it1 ->
                supportFragmentManager.beginTransaction()
                    .replace(com.ellarix.course.R.id.container, TrainerDetailsFragment.newInstance(it1))
                    .commitNow()
            }
        }
    }

    /**
     * Jumping to the main activity when this is the last tracked activity means backing out lands
     * in the app's main screen rather than leaving the app.
     */
    override fun finish() {
        // 关闭页面
        if (ActivityUtils.getActivityList().size < 2) {
            // 如果检测到只剩了自己, 那么应该启动到ss的主页
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }

    companion object {
        /**
         * 启动详情页
         * @param context
         */
        fun startActivity(context: Context, uid: Long, isFromPage: Boolean = false) {
            val intent = Intent()
            intent.setClass(context, TrainerDetailsActivity::class.java)
            intent.putExtra("tid", uid)
            intent.putExtra("isFromPage", isFromPage)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
