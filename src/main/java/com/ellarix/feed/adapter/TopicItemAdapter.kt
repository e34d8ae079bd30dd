/*
 * Binds each Post into a feed card through data binding, choosing the cover height, cover image,
 * overlays and which text view shows the content. convert first resets the live tag and play icon,
 * then sizes ivPic in one branch chain (live course first, then video, image ratio or a fixed
 * fallback). A second chain, which checks images before video and live course, loads the cover and
 * sets the text views. It finishes by wiring debounced clicks and the binding's viewModel.
 */
package com.ellarix.feed.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.binding.loadBannerByGlideGaussian
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.feed.databinding.FeedLayoutTopicItemViewBinding
import com.luck.picture.lib.tools.ScreenUtils

class TopicItemAdapter(layoutResId: Int) : BaseQuickAdapter<Post, BaseDataBindingHolder<FeedLayoutTopicItemViewBinding>>(layoutResId), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<FeedLayoutTopicItemViewBinding>, item: Post) {
        holder.dataBinding?.apply {
            // Holders are recycled, so these start hidden and only the live-course and video paths
            // turn them back on.
            tvLiveTag.visibility = View.GONE
            ivPlayStatus.visibility = View.GONE
            //直播课
            if (item.course?.courseType == 7) {
                // The -1 width fills the parent; live courses get a fixed 208dp height.
                ivPic.layoutParams = ConstraintLayout.LayoutParams(-1, ScreenUtils.dip2px(context, 208f))
                ivPlayStatus.visibility = View.VISIBLE
                tvLiveTag.visibility = View.VISIBLE
            } else if (!item.images.isNullOrEmpty() || (!item.videos.isNullOrEmpty() && item.videos?.get(0) != null)) {
                if (!item.videos.isNullOrEmpty() && item.videos?.get(0) != null) {
                    ivPic.layoutParams = ConstraintLayout.LayoutParams(-1, ScreenUtils.dip2px(context, 208f))
                    ivPlayStatus.visibility = View.VISIBLE
                }else{
                    val ratio = item.images!![0].ratio
                    // A ratio of zero would make the height division below infinite, so NaN and 0
                    // fall back to 180dp.
                    if (ratio.isNaN() || ratio == 0.0) {
                        ivPic.layoutParams = ConstraintLayout.LayoutParams(-1, ScreenUtils.dip2px(context, 180f))
                    } else {
                        // Height follows the image ratio, clamped between the column width and width / 0.8
                        val imageWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 32f) - ScreenUtils.dip2px(context, 9f)) / 2
                        val maxHeight = (imageWidth / 0.8).toInt()
                        val realHeight =(imageWidth / ratio).toInt()
                        // Height is imageWidth / ratio, clamped to [imageWidth, imageWidth / 0.8].
                        // With imageWidth 500: ratio 0.5 gives 1000, clamped to 625; ratio 2 gives
                        // 250, raised to 500; ratio 0.9 gives 555, kept.
                        val height = if (realHeight > maxHeight){
                            maxHeight
                        }else if (realHeight < imageWidth){
                            imageWidth
                        }else{
                            realHeight
                        }
                        ivPic.layoutParams = ConstraintLayout.LayoutParams(-1, height)
                    }
                }
            } else {
                // Posts with no images, no first video and no live course get 230dp.
                ivPic.layoutParams = ConstraintLayout.LayoutParams(-1, ScreenUtils.dip2px(context, 230f))
            }
            //帖子有图片的情况
            if (!item.images.isNullOrEmpty()) {
                ivPicShadow.visibility = View.GONE
                //图片数量显示
                if (item.images!!.size > 1) {
                    rlImgNum.visibility = View.VISIBLE
                    // Shows how many images follow the first, e.g. 3 images gives "+2".
                    tvImgNum.text = "+${item.images!!.size - 1}"
                } else {
                    rlImgNum.visibility = View.GONE
                }
                item.images!![0].small?.let {
                    ivPic.loadBannerByGlide(it)
                }
                tvContentNoPic.visibility = View.GONE
                tvContent.visibility = View.VISIBLE
                if (item.content.isNullOrEmpty()) {
                    tvContent.visibility = View.GONE
                }
            }
            //帖子有视频的情况
            else if (!item.videos.isNullOrEmpty() && item.videos?.get(0) != null) {
                ivPlayStatus.visibility = View.VISIBLE
                ivPicShadow.visibility = View.GONE
                item.videos!![0].thumbnail.let {
                    ivPic.loadBannerByGlide(it)
                }
                tvContentNoPic.visibility = View.GONE
                tvContent.visibility = View.VISIBLE
                if (item.content.isNullOrEmpty()) {
                    tvContent.visibility = View.GONE
                }
                rlImgNum.visibility = View.GONE
            } else if (item.course?.courseType == 7) {//直播课程

                rlImgNum.visibility = View.GONE
                ivPicShadow.visibility = View.GONE
                // A live course without images or video uses showImage through the Gaussian
                // loader.
                item.showImage?.let{
                    ivPic.loadBannerByGlideGaussian(it)
                }
                tvContentNoPic.visibility = View.GONE
                tvContent.visibility = View.VISIBLE
                if (item.content.isNullOrEmpty()) {
                    tvContent.visibility = View.GONE
                }
                rlImgNum.visibility = View.GONE
            } else {
                // Text-only post: the shadow overlay shows and the content moves to tvContentNoPic
                // over showImage.
                rlImgNum.visibility = View.GONE
                ivPicShadow.visibility = View.VISIBLE
                item.showImage?.let{ ivPic.loadBannerByGlideGaussian(it) }
                tvContentNoPic.text = item.content
                tvContentNoPic.visibility = View.VISIBLE
                tvContent.visibility = View.GONE
            }
            // Both flPost and llComment go to the same item click callback with the clicked view,
            // so the listener tells them apart by view. The position is read when the click
            // happens.
            ClickUtils.applySingleDebouncing(flPost) {
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(llComment) {
                setOnItemClick(it, holder.layoutPosition)
            }
            viewModel = item
            // Applies the new viewModel at once instead of on the next frame.
            executePendingBindings()
        }
    }
}
