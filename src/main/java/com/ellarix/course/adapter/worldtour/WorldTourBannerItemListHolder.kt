/*
 * Shows a banner cover image and, when the banner has a preview video, plays it muted in the
 * holder's player. onBindVideo sets up playback on each bind, and pauseVideo and startPlayLogic
 * drive it from outside. onChangeHeight resizes the cover as the banner stretches. The cover is
 * hidden only after playback has run for 500 ms, and pausing or finishing brings it back.
 */
package com.ellarix.course.adapter.worldtour

import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.binding.setImageUrl
import com.ellarix.common.network.bean.worldtour.Banner
import com.ellarix.course.databinding.AdapterWorldTourBannerItemBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

class WorldTourBannerItemListHolder(view: View) :
    BaseDataBindingHolder<AdapterWorldTourBannerItemBinding>(view) {

    /**
     * Read by the delayed check after playback starts, so a pause within those 500 ms keeps the
     * cover shown.
     */
    private var isPause = false
    /**
     * Recomputed on each bind; startPlayLogic starts nothing when it is false.
     */
    private var isVideoUrl = false
    private val gsyVideoOptionBuilder = GSYVideoOptionBuilder()
    /**
     * Pixel sizes: onChangeHeight uses dp184 and dp458 as the two ends of its fade range, and the
     * ratio of dp343 to dp184 as the cover's shape.
     */
    val dp458 = view.resources.getDimension(R.dimen.size_458dp).toInt()
    val dp343 = view.resources.getDimension(R.dimen.size_343dp).toInt()
    val dp184 = view.resources.getDimension(R.dimen.size_184dp).toInt()

    /**
     * Keeps the cover at a 343:184 width-to-height ratio and fades the content out as the height
     * grows. At a density of 1, a height of 321 gives a width of about 598 and alpha (321 - 184) /
     * 274 = 0.5, so the content is half transparent. It is fully opaque at 184 and fully
     * transparent at 458.
     */
    fun onChangeHeight(convertHeight: Int) {
        dataBinding?.let {
            it.ivConvert.visibility = View.VISIBLE
            val layoutParams = it.ivConvert.layoutParams
            // The cast throws unless the cover's parent is a FrameLayout.
            val params = layoutParams as FrameLayout.LayoutParams
            params.width =
                (dp343.toFloat().div(dp184).times(convertHeight)).toInt()
            params.height = convertHeight
            it.ivConvert.layoutParams = params

            val alpha: Float =
                ((convertHeight - dp184).toFloat()).div(dp458 - dp184)
            it.contentLayout.alpha = (1 - alpha)
            LogUtils.i(
                "ssssss", dp343.toString() + "  " + dp184 + " " + dp458 + "  " + (dp343.toFloat()
                    .div(dp184)
                    .times(convertHeight)) + "   " + it.ivConvert.height)
        }
    }

    /**
     * Every banner gets its cover image, but only a non-empty previewVideoUrl sets up the player.
     */
    fun onBindVideo(item: Banner) {
        dataBinding?.let { db ->
            db.ivConvert.setImageUrl(item.banner.pic.large)
            db.ivConvert.visibility = View.VISIBLE
            isVideoUrl = item.previewVideoUrl.isNotEmpty()
            if (isVideoUrl) {
                gsyVideoOptionBuilder.apply {
                    setIsTouchWiget(false)
                    setLooping(false)
                    setUrl(item.previewVideoUrl)
                    setThumbPlay(true)
                    setPlayTag("world_tour_banner_video_tag")
                    setCacheWithPlay(true)
                    setRotateViewAuto(false)
                    // This position is what the delayed check compares with the manager's current
                    // play position.
                    setPlayPosition(bindingAdapterPosition)
                }.setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onStartPrepared(url: String?, vararg objects: Any?) {
                        super.onStartPrepared(url, *objects)
                    }

                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        LogUtils.i("ssssss 初始化成功")
                    }

                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        db.ivConvert.visibility = View.VISIBLE
                    }

                    override fun onComplete(url: String?, vararg objects: Any?) {
                        super.onComplete(url, *objects)
                        db.ivConvert.visibility = View.VISIBLE
                    }
                })
                    .setGSYVideoProgressListener { _, _, _, _ -> }
                    ?.setGSYStateUiListener { state ->
                        //state 播放
                        if (state == GSYVideoView.CURRENT_STATE_PLAYING) {
                            //静音播放
                            GSYVideoManager.instance().needMute = true
                            // Hides the cover only if this holder still owns the shared manager's
                            // play position and was not paused in the meantime.
                            db.ivConvert.postDelayed(
                                {
                                    if (GSYVideoManager.instance().playPosition ==
                                        bindingAdapterPosition && !isPause
                                    ) {
                                        db.ivConvert.visibility = View.GONE
                                    }
                                },
                                500
                            )
                        }
                    }
                    ?.build(db.videoPlay as StandardGSYVideoPlayer?)
            }
        }
    }

    fun pauseVideo() {
        dataBinding?.let { db ->
            db.ivConvert.visibility = View.VISIBLE
            db.videoPlay.onVideoPause()
            isPause = true
        }
    }

    /**
     * Pauses first so the cover shows, then clears isPause before starting so the delayed check
     * can hide the cover again.
     */
    fun startPlayLogic() {
        pauseVideo()
        if (isVideoUrl) dataBinding?.videoPlay?.let {
            isPause = false
            it.startPlayLogic()
            //静音播放
            GSYVideoManager.instance().needMute = true
        }
    }
}
