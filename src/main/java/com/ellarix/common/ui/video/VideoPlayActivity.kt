/*
 * Opens a player screen for one VideoBean by hosting VideoPlayFragment in the shared base layout.
 * Both launchers put the bean under "video_bean". The fragment launcher also sets "is_delete" and
 * starts the screen for a result.
 */
package com.ellarix.common.ui.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.network.bean.comment.VideoBean

/**
 *  视频播放
 */
class VideoPlayActivity : BaseActivity() {

    companion object {
        fun start(context: Context, bean: VideoBean) {
            context.startActivity(Intent(context, VideoPlayActivity::class.java).apply {
                putExtra("video_bean", bean)
            })
        }

        /**
         * 删除的方法
         */
        fun start(context: Context, fragment: Fragment, bean: VideoBean, requestCode: Int) {
            // The result goes back to the given fragment, matched by requestCode.
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("video_bean", bean)
            intent.putExtra("is_delete", true)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)


        // Adding the fragment only without saved state stops a second copy from replacing the one
        // the manager restores. Extras must be present, or the !! throws.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    VideoPlayFragment.newInstance(intent.extras!!)
                )
                .commitNow()
        }
    }

}
