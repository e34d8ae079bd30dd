/*
 * Hosts CommentDetailsFragment in the shared base layout and opens it with a parent id and count.
 * Both launchers build their Intent through initIntent. onCreate passes the extras on as the
 * fragment's arguments and keeps a reference so the back key can reach the fragment. finish calls
 * jumpMainActivity first when this is the last activity.
 */
package com.ellarix.feed.ui.dynamicdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ActivityUtils
import com.ellarix.common.R
import com.ellarix.common.network.utils.RrouterMainModuleJump

class CommentDetailsActivity : AppCompatActivity() {

    /**
     * Set only when a fragment exists: built from extras on first creation, or found in the
     * container after recreation. It stays unset when there were no extras.
     */
    lateinit var fragment: CommentDetailsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            val intent = intent.extras
            if (intent != null) {
                fragment = CommentDetailsFragment.newInstance(intent)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitNow()
            }
        } else {
            (supportFragmentManager.findFragmentById(R.id.container) as? CommentDetailsFragment)?.let { fragment = it }
        }
    }

    companion object {
        fun startActivity(context: Context, fragment: Fragment, parentId: Long, count: Int) {
            val intent = initIntent(parentId, count).apply {
                setClass(context, CommentDetailsActivity::class.java)
            }
            // Started from the fragment with request code 0, so the result goes back to that
            // fragment rather than to its host activity.
            fragment.startActivityForResult(intent, 0)
        }

        fun startActivity(context: Context, parentId: Long, count: Int) {
            val intent = initIntent(parentId, count).apply {
                setClass(context, CommentDetailsActivity::class.java)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        private fun initIntent(parentId: Long, count: Int): Intent {
            return Intent().apply {
                putExtra("parentId", parentId)
                putExtra("count", count)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The isInitialized check covers a launch without extras, where no fragment was added. In
        // that case the back key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && ::fragment.isInitialized) {
            fragment.onFinish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun finish() {
        // A list size of 1 means only this activity is alive, so jumpMainActivity runs before
        // finishing. At 2 or more it only finishes.
        if (ActivityUtils.getActivityList().size < 2) {
            RrouterMainModuleJump.jumpMainActivity()
        }
        super.finish()
    }
}
