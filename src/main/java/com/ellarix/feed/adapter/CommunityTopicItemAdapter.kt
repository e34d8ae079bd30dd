/*
 * Binds each community post into a feed card whose picture area is sized as if two cards share a
 * screen row, with paging support from LoadMoreModule. convert first picks a height for the
 * picture from the post's first image and first video. It then switches which image and text views
 * show for the no-media, video-only and image cases. Next it wires debounced clicks into the
 * adapter's item-click path and, for non-zero post types, turns [text](link) pairs into clickable
 * spans. Finally it hands the post to data binding. The sizing pass and the visibility pass test
 * the same image and video conditions, so a change to one should be mirrored in the other.
 */
package com.ellarix.feed.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.binding.loadBannerByGlideGaussian
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.view.UrlSpanListener
import com.ellarix.feed.databinding.FeedLayoutCommunityTopicItemViewBinding
import com.luck.picture.lib.tools.ScreenUtils
import java.util.regex.Pattern

class CommunityTopicItemAdapter(@LayoutRes layouts: Int) :
    BaseQuickAdapter<Post, BaseDataBindingHolder<FeedLayoutCommunityTopicItemViewBinding>>(layouts),LoadMoreModule {

    /**
     * Runs on every bind, including rebinding a recycled holder, so each branch sets every view it
     * touches instead of relying on what the previous post left behind.
     */
    override fun convert(holder: BaseDataBindingHolder<FeedLayoutCommunityTopicItemViewBinding>, item: Post) {
        val binding = holder.dataBinding
        binding?.run {
            // Hidden first so only the video cases turn the play icon back on; otherwise a
            // recycled card from a video post would keep showing it.
            ivPlayStatus.visibility = View.GONE
            val lp = ivPic.layoutParams as ConstraintLayout.LayoutParams
            // Height cases: no image and no video gives 230dp; a video with no image, or an image
            // plus a video, gives 208dp; an image alone is sized from its ratio below. A null
            // first element counts as absent.
            if (item.images.isNullOrEmpty() || item.images!![0] == null) {
                if (item.videos.isNullOrEmpty() || item.videos!![0] == null){
                    lp.height = ScreenUtils.dip2px(context, 230f)
                    ivPlayStatus.scaleType = ImageView.ScaleType.CENTER_CROP
                }else{
                    lp.height = ScreenUtils.dip2px(context, 208f)
                    ivPlayStatus.visibility = View.VISIBLE
                    ivPlayStatus.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            } else if (!item.videos.isNullOrEmpty() && item.videos!![0] != null) {
                lp.height = ScreenUtils.dip2px(context, 208f)
                ivPlayStatus.visibility = View.VISIBLE
                ivPlayStatus.scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
                ivPlayStatus.scaleType = ImageView.ScaleType.CENTER_CROP
                // A NaN or zero ratio cannot be divided into a height, so the card falls back to a
                // fixed 180dp.
                val ratio = item.images!![0].ratio
                if (ratio.isNaN() || ratio == 0.0) {
                    lp.height = ScreenUtils.dip2px(context, 180f)
                } else {
                    val maxImgNum = 2 //需要一行显示个数
                    // Worked example on a 1080px-wide screen at density 3: 1080 - 96 (two 16dp
                    // margins) = 984, minus 27 (one 9dp gap) = 957, halved with integer division =
                    // 478px per card.
                    var availableWidth =
                        ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 2 * 16f)
                    availableWidth -= ScreenUtils.dip2px(context, 9f * (maxImgNum - 1))
                    availableWidth /= maxImgNum
                    val maxHeight = (availableWidth / 0.8).toInt() //每张图的最大高度
                    val imageHeight = (availableWidth / ratio).toInt() //每张图的实际高度
                    // Height is width / ratio, clamped between a square (availableWidth) and
                    // availableWidth / 0.8. With 478px: ratio 0.5 gives 956, capped to 597; ratio
                    // 2.0 gives 239, raised to 478; ratio 0.9 gives 531, kept.
                    lp.height = when  {
                        imageHeight > maxHeight -> maxHeight
                        imageHeight < availableWidth -> availableWidth //小于最小高度，设为最小
                        else -> imageHeight
                    }
                }
            }
            ivPic.setMaxHeight(ScreenUtils.dip2px(context, 400f))
            // Reassigning the same params object makes the view request a new layout, so the
            // height chosen above takes effect.
            ivPic.layoutParams = lp

            if (item.images.isNullOrEmpty() || item.images!![0] == null){

                if (item.videos.isNullOrEmpty() || item.videos!![0] == null){
                    // INVISIBLE rather than GONE keeps the picture's 230dp slot, while ivPicNo
                    // shows a blurred showImage and the text moves to tvContentNoPic.
                    ivPic.visibility = View.INVISIBLE
                    ivPicNo.visibility = View.VISIBLE
                    ivPicNoShadow.visibility = View.VISIBLE

                    rlImgNum.visibility = View.GONE
                    val showImage = item.showImage
                    if (showImage != null) {
                        ivPicNo.loadBannerByGlideGaussian(showImage)
                    }
                    tvContentNoPic.visibility = View.VISIBLE
                    tvContent.visibility = View.GONE
                }else{

                    ivPlayStatus.visibility = View.VISIBLE
                    ivPic.visibility = View.VISIBLE
                    ivPicNo.visibility = View.GONE
                    ivPicNoShadow.visibility = View.GONE
                    rlImgNum.visibility = View.GONE

                    val url = item.videos!![0].thumbnail
                    // An empty or null thumbnail URL gets the default marking drawable as
                    // background instead of a Glide load.
                    if (!TextUtils.isEmpty(url)) {
                        ivPic.loadBannerByGlide(url)
                    } else {
                        ivPic.setBackgroundResource(R.drawable.common_img_default_marking)
                    }
                    tvContentNoPic.visibility = View.GONE
                    tvContent.visibility = View.VISIBLE
                    if (item.content.isNullOrEmpty()) {
                        tvContent.visibility = View.GONE
                    }
                }

            }else{

                ivPic.visibility = View.VISIBLE
                ivPicNo.visibility = View.GONE
                ivPicNoShadow.visibility = View.GONE

                // The badge counts images beyond the one shown, so four images display "+3".
                if (item.images!!.size > 1) {
                    rlImgNum.visibility = View.VISIBLE
                    tvImgNum.text = "+" + (item.images!!.size - 1)
                } else {
                    rlImgNum.visibility = View.GONE
                }
                // Only the first image's small URL is loaded; if it is null, nothing is loaded
                // into ivPic.
                item.images?.get(0)?.small?.run {
                    ivPic.loadBannerByGlide(this)
                }
                tvContentNoPic.visibility = View.GONE
                tvContent.visibility = View.VISIBLE
                if (item.content.isNullOrEmpty()) {
                    tvContent.visibility = View.GONE
                }
            }


            // The position is read inside the lambda, at click time, so it stays correct after
            // items above this one are inserted or removed.
            ClickUtils.applySingleDebouncing(llLikes){
                setOnItemClick(llLikes, holder.layoutPosition)
            }

            ClickUtils.applySingleDebouncing(fl){
                setOnItemClick(fl, holder.layoutPosition)
            }

            ClickUtils.applySingleDebouncing(ivAuthor){
                setOnItemClick(ivAuthor, holder.layoutPosition)
            }

            // Post type 0 is shown as plain text; any other type has its [text](link) pairs
            // rewritten into clickable text.
            if (item.postType == 0){
                item.content?.run {
                    tvContent.text = this
                    tvContentNoPic.text = this
                }
            }else{
                item.content?.run {

                    val urlPattern: Pattern =
                        Pattern.compile("\\[(?<text>[^\\]]*)\\]\\((?<link>[^\\)]*)\\)") // 短链接正则
                    // First pass builds the visible string by replacing each match, in order, with
                    // its text, so "a [b](c) d" becomes "a b d".
                    var matcher = urlPattern.matcher(this)
                    var replacedContent = this
                    //若文本中有短链接则需要把短链接替换为显示文本
                    while (matcher.find()) {
                        val text = matcher.group("text")
                        val link = matcher.group("link")
                        val markdownLink = "[${text}](${link})"
                        replacedContent = replacedContent.replaceFirst(markdownLink, text!!)
                    }

                    val linkedContent = SpannableStringBuilder(replacedContent)
                    // Second pass finds span offsets in a copy that already has earlier links
                    // replaced, so indices line up with the visible string. For "[ab](x) and
                    // [cd](y)" the spans are 0..2 and 7..9 in "ab and cd".
                    matcher = urlPattern.matcher(this)
                    //遍历文本中所有的短链接，获取短链接的显示文本text，以及相对应跳转的link
                    var postsContent = this
                    //匹配出所有的链接
                    while (matcher.find()) {
                        val textStr = matcher.group("text") //硬编码获取短链接显示文本
                        val link = matcher.group("link") //硬编码获取短链接跳转链接
                        val markdownLink = "[${textStr}](${link})" //短链接格式
                        //获取显示文本开始的index值
                        val start: Int = postsContent.indexOf(markdownLink)
                        //结束index值
                        val end = start + textStr.length
                        //将固定格式的文本转化为显示文本
                        postsContent = postsContent.replaceFirst(markdownLink, textStr)
                        //为短链接显示文本增加UrlSpanListener实现跳转
                        linkedContent.setSpan(UrlSpanListener(context, link), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    // Transparent highlight stops the TextView from tinting a span while it is
                    // being tapped.
                    tvContent.highlightColor = Color.TRANSPARENT
                    tvContent.text = linkedContent
                    tvContentNoPic.text = linkedContent


                }
            }



            // The flag is cleared after starting the animation so rebinding the same post while
            // scrolling does not replay it.
            if (item.isNeedPlayAnimation){
                lottieAnimationView.playAnimation()
                item.isNeedPlayAnimation = false
            }

            // executePendingBindings applies the binding immediately, so a recycled card never
            // shows the previous post's values for a frame.
            viewModel = item
            executePendingBindings()
        }
    }

}
