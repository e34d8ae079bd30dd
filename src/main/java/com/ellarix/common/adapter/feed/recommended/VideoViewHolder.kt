/*
 * Drives one feed row that plays a recorded video or a live stream through GSYVideoPlayer.
 * onBindVideo must run first. It stores the live flag and cover URL, then configures the player
 * with a callback whose events toggle the loading spinner, mute icon, replay panel and live-ended
 * panel. A scrolling list can ask canPlayVideo whether enough of the player is in view, then call
 * startPlayLogic to begin playback. For live rows startPlayLogic also blurs the cover behind the
 * stream.
 */
package com.ellarix.common.adapter.feed.recommended

import android.graphics.Rect
import android.view.View
import android.view.animation.AnimationUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.binding.setImageUrl
import com.ellarix.common.binding.setImageUrlBlur1
import com.ellarix.common.databinding.SocialRecommendedLayoutItemViewBinding
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class VideoViewHolder(view: View) : BaseDataBindingHolder<SocialRecommendedLayoutItemViewBinding>(view) {

    /**
     * Set by onBindVideo; startPlayLogic reads it to decide whether to blur the cover and darken
     * the background.
     */
    private var isItemLive = false
    /**
     * One builder is reused for every bind; each onBindVideo call overwrites the same settings and
     * applies them to this row's player.
     */
    private val gsyVideoOptionBuilder = GSYVideoOptionBuilder()
    /**
     * Created on first use and shared by the prepare, prepared and error callbacks, so cancel
     * stops the same running instance.
     */
    private val animation by lazy {
        AnimationUtils.loadAnimation(
            view.context,
            R.anim.anim_refresh
        )
    }

    /**
     * Cover URL kept so callbacks firing after the bind and startPlayLogic can redraw it.
     */
    var mCovertUrl = ""

    fun onBindVideo(
        url: String?,
        position: Int,
        tagVideo: String,
        isLive: Boolean,
        covertUrl: String,
        onPreparedListener: () -> Unit
    ) {
        this.isItemLive = isLive
        this.mCovertUrl = covertUrl
        dataBinding?.run {
            // Live streams are played without caching. The tag and position identify which row
            // owns playback. Touch gestures and auto-rotation are off.
            gsyVideoOptionBuilder.setIsTouchWiget(false)
                .setLooping(false)
                .setUrl(url)
                .setThumbPlay(true)
                .setPlayTag(tagVideo)
                .setCacheWithPlay(!isItemLive)
                .setRotateViewAuto(false)
                .setPlayPosition(position)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onStartPrepared(url: String?, vararg objects: Any?) {
                        super.onStartPrepared(url, *objects)
                        replayLayout.visibility = View.GONE
                        liveEndLayout.visibility = View.GONE
                        // Live streams never show the mute button, from the start of preparation
                        // on.
                        if (isLive) {
                            ivMute.visibility = View.GONE
                        } else {
                            ivMute.visibility = View.VISIBLE
                        }
                        ivLoading.startAnimation(animation)
                        ivLoading.visibility = View.VISIBLE
                    }

                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)

                        // The caller's hook runs as soon as the source is ready, then the spinner
                        // is stopped.
                        onPreparedListener.invoke()

                        animation.cancel()
                        ivLoading.visibility = View.GONE
                    }

                    override fun onAutoComplete(url: String, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        LogUtils.e("***** 播放完了 **** " + objects[0])
                        // Natural end. A live row shows its cover over the black_alpha20
                        // background plus the live-ended panel. A recorded video shows the replay
                        // panel.
                        if (isLive) {
                            ivVideoConvert.setImageUrl(mCovertUrl)
                            videoBackground.setBackgroundResource(R.color.black_alpha20)
                            ivMute.visibility = View.GONE
                            liveEndLayout.visibility = View.VISIBLE
                        } else {
                            replayLayout.visibility = View.VISIBLE
                            ivMute.visibility = View.VISIBLE
                        }
                    }

                    // Covers stops other than a natural end, so both end panels are hidden and
                    // only the live cover is restored.
                    override fun onComplete(url: String?, vararg objects: Any?) {
                        super.onComplete(url, *objects)
                        liveEndLayout.visibility = View.GONE
                        replayLayout.visibility = View.GONE
                        if (isLive) {
                            ivVideoConvert.setImageUrl(mCovertUrl)
                            videoBackground.setBackgroundResource(R.color.black_alpha20)
                            ivMute.visibility = View.GONE
                        } else {
                            ivMute.visibility = View.VISIBLE
                        }
                        LogUtils.e("*****非正常播放完了,比如新的播放旧的释放 **** ")
                    }

                    override fun onPlayError(url: String?, vararg objects: Any?) {
                        super.onPlayError(url, *objects)
                        liveEndLayout.visibility = View.GONE
                        replayLayout.visibility = View.GONE
                        if (isLive) {
                            ivVideoConvert.setImageUrl(mCovertUrl)
                            videoBackground.setBackgroundResource(R.color.black_alpha20)
                            ivMute.visibility = View.GONE
                        } else {
                            ivMute.visibility = View.VISIBLE
                        }
                        LogUtils.e("在哪里  --> 播放错误")
                        // Errors also stop the spinner, since onPrepared will not run to do it.
                        animation.cancel()
                        ivLoading.visibility = View.GONE
                    }
                })
                .build(this.videoView as StandardGSYVideoPlayer)
        }

    }

    /**
     * True when the player sits mostly in the viewport: either its bottom edge is fully shown with
     * at most the top half clipped, or its top edge is shown with at least half its height
     * visible.
     */
    fun canPlayVideo(): Boolean {
        dataBinding?.run {
            // getLocalVisibleRect returns false when no part of the view is on screen, which leads
            // to false.
            if (this.videoView != null && this.videoView.visibility == View.VISIBLE) {
                val height = this.videoView.measuredHeight
                LogUtils.i("sssss height:$height")
                val rect = Rect()
                if (this.videoView.getLocalVisibleRect(rect)) {
                    val top = rect.top
                    val bottom = rect.bottom
                    LogUtils.i("sssss$position top:$top bottom:$bottom ")
                    // Height 400, visible rect top 150 and bottom 400: 150 is at most 200 and
                    // bottom equals height, so the row can play.
                    if (top >= 0 && top <= height / 2 && bottom == height) {
                        return true
                    }
                    // Height 400, top 0: bottom 250 gives true, since 200 ≤ 250 ≤ 400; bottom 150
                    // gives false.
                    return top == 0 && height / 2 <= bottom && bottom <= height
                }
            }
        }
        // Reached when there is no binding, the player is hidden, or nothing of it is visible.
        return false
    }

    /**
     * Does nothing unless the player is visible. For live rows it then shows a blurred cover and
     * the darker black_alpha60 background.
     */
    fun startPlayLogic() {
        dataBinding?.run {
            if (this.videoView.visibility == View.VISIBLE) {
                this.videoView.startPlayLogic()
                if (isItemLive) {
                    ivVideoConvert.setImageUrlBlur1(mCovertUrl)
                    videoBackground.setBackgroundResource(R.color.black_alpha60)
                }
            }
        }
    }
}
