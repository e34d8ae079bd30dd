/*
 * Builds pages for a banner view pager. Each page shows the banner name and a cover image whose
 * width follows a fixed 343:184 ratio to its height. When the banner has a preview video URL, a
 * looping player is also built on videoPlay. The cover is hidden once the player is prepared or
 * reports state 2, and shown again when playback completes. One GSYVideoOptionBuilder is shared by
 * every page and reconfigured on each bind. All players get the same play tag together with their
 * page position. bindData sizes the cover and then calls onBindVideo, and both bind the item view
 * again to reach its views.
 */
package com.ellarix.course.adapter.worldtour

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.ellarix.common.binding.setImageUrl
import com.ellarix.common.network.bean.worldtour.Banner
import com.ellarix.course.R
import com.ellarix.course.databinding.AdapterWorldTourBannerItemBinding
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Every banner page's player gets this same tag, so only the play position set with it differs
 * between pages.
 */
const val WORLD_TOUR_BANNER_VIDEO_TAG = "world_tour_banner_video_tag"

class WorldTourBannerItemAdapter(
    var fragment: Fragment,
    var context: Context,
) : BaseBannerAdapter<Banner>() {
    /**
     * Pixel fallback height for the cover when it has not been laid out yet and still reports
     * height 0.
     */
    val dp458 = SizeUtils.dp2px(458F)
    /**
     * Divided by dp184 to give the cover's width-to-height ratio, about 1.864 on any density.
     */
    val dp343 = SizeUtils.dp2px(343F)
    val dp184 = SizeUtils.dp2px(184F)
    var isVideoPlay = true
    /**
     * Shared across pages, so each video bind overwrites its URL, position and listeners before
     * calling build.
     */
    private val gsyVideoOptionBuilder: GSYVideoOptionBuilder = GSYVideoOptionBuilder()

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_world_tour_banner_item
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View?,
        viewType: Int
    ): BaseViewHolder<Banner> {
        if (itemView != null) {
            // Attaching the binding here lets the later DataBindingUtil.bind calls on the same
            // view get that binding back.
            DataBindingUtil.bind<AdapterWorldTourBannerItemBinding>(itemView)
        }
        return super.createViewHolder(parent, itemView, viewType)
    }

    override fun bindData(
        holder: BaseViewHolder<Banner>?,
        data: Banner,
        position: Int,
        pageSize: Int
    ) {
        // Requires a non-null holder; a null one throws here.
        val binding = DataBindingUtil.bind<AdapterWorldTourBannerItemBinding>(holder!!.itemView)
        if (binding != null) {
            binding.tvContent.text = data.banner.name
            val layoutParams = binding.ivConvert.layoutParams as FrameLayout.LayoutParams
            // Example at density 3: dp343=1029 and dp184=552, so f≈1.864. An unmeasured cover
            // takes i=dp458=1374, and the width becomes 2561 px.
            val f = dp343 / dp184.toFloat()
            val i = if (binding.ivConvert.height == 0) dp458 else binding.ivConvert.height
            LogUtils.i("ssssss", "$dp343  $dp184 $dp458  ${i * f}   ${binding.ivConvert.height}")
            layoutParams.width = (f * i).toInt()
            binding.ivConvert.layoutParams = layoutParams
            onBindVideo(holder, data, position)
        }
    }

    fun onBindVideo(holder: BaseViewHolder<Banner>?, item: Banner, position: Int) {
        val binding = DataBindingUtil.bind<AdapterWorldTourBannerItemBinding>(holder!!.itemView)
        if (binding != null) {
            // The image loads for every banner, so a page without a video still shows its cover.
            binding.ivConvert.setImageUrl(item.banner.pic.large)
            // Shown again because a recycled page may have hidden the cover earlier, whether this
            // banner has a video or not.
            binding.ivConvert.visibility = View.VISIBLE
            // With an empty preview URL no player is built, and the page keeps only the cover.
            if (item.previewVideoUrl.isNotEmpty()) {
                gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setLooping(true)
                    .setUrl(item.previewVideoUrl)
                    .setThumbPlay(true)
                    .setPlayTag(WORLD_TOUR_BANNER_VIDEO_TAG)
                    .setCacheWithPlay(true).setRotateViewAuto(false)
                    .setPlayPosition(position)
                    .setVideoAllCallBack(object : GSYSampleCallBack() {
                        override fun onStartPrepared(url: String?, vararg objects: Any?) {
                            super.onStartPrepared(url, *objects)
                        }

                        override fun onPrepared(url: String?, vararg objects: Any?) {
                            // Hiding the cover here lets the prepared player show through.
                            binding.ivConvert.visibility = View.GONE
                        }

                        override fun onAutoComplete(url: String?, vararg objects: Any?) {
                            super.onAutoComplete(url, *objects)
                            // Whether playback ends automatically or otherwise, the cover comes
                            // back over the player.
                            binding.ivConvert.visibility = View.VISIBLE
                        }

                        override fun onComplete(url: String?, vararg objects: Any?) {
                            super.onComplete(url, *objects)
                            binding.ivConvert.visibility = View.VISIBLE
                        }
                    })
                    .setGSYVideoProgressListener { _, _, _, _ -> }
                    .setGSYStateUiListener { state ->
                        // hide the cover image once playback starts
                        if (state == 2) {
                            binding.ivConvert.visibility = View.GONE
                            // Repeated after 500 ms so the cover ends hidden even if something
                            // made it visible again during that window.
                            binding.ivConvert.postDelayed({
                                binding.ivConvert.visibility = View.GONE
                            }, 500L)
                        }
                    }
                    .build(binding.videoPlay)
            }
        }
    }

}
