/*
 * Shows DynamicDetailsFragment for one post, opened either by id alone or with a full Post object.
 * Both launchers store the id and the keyboard flag as extras. The Post variant also serializes
 * the post to JSON under "postDetails" and adds isMePage. onCreate hands all extras to the
 * fragment unchanged.
 */
package com.ellarix.feed.ui.dynamicdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.R
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.network.utils.RrouterMainModuleJump

class DynamicDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Only the first creation adds the fragment. After recreation the fragment manager
        // restores it, and this check keeps that restored instance and its state.
        if (savedInstanceState == null) {
            val intent = intent.extras
            if (intent != null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, DynamicDetailsFragment.newInstance(intent))
                    .commitNow()
            }
        }
    }

    companion object {
        fun startActivity(context: Context, id: Long, isNeedShowKeyBoard: Boolean = false) {
            val intent = Intent().apply {
                putExtra("id", id)
                putExtra("isNeedShowKeyBoard", isNeedShowKeyBoard)
                setClass(context, DynamicDetailsActivity::class.java)
                // NEW_TASK lets a non-Activity context, such as the application, start this
                // screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        fun startActivity(
            context: Context,
            post: Post,
            isNeedShowKeyBoard: Boolean = false,
            isMePage: Boolean = false,
        ) {
            val intent = Intent().apply {
                putExtra("postDetails", GsonUtils.toJson(post))
                putExtra("id", post.id)
                putExtra("isNeedShowKeyBoard", isNeedShowKeyBoard)
                putExtra("isMePage", isMePage)
                setClass(context, DynamicDetailsActivity::class.java)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

    }

    override fun finish() {
        // With a single activity alive, jumpMainActivity runs before this screen closes.
        if (ActivityUtils.getActivityList().size < 2) {
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }
}
