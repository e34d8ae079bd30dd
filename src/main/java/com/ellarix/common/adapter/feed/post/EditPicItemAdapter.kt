/*
 * Binds the cells of a post editor's media picker by mode: 0 is an image, 2 a video with its
 * duration, 3 a live item, and any other value an add-picture slot. Each bind first resets the
 * badges and the root height, then runs the mode branch, wires the delete button and writes the
 * layout params back.
 */
package com.ellarix.common.adapter.feed.post

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.bean.post.PicSelectBean
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.binding.conversionSeconds
import com.ellarix.common.databinding.FeedLayoutEditPicItemViewBinding

class EditPicItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<PicSelectBean, BaseDataBindingHolder<FeedLayoutEditPicItemViewBinding>>(layoutResId) {
    override fun convert(
        holder: BaseDataBindingHolder<FeedLayoutEditPicItemViewBinding>,
        item: PicSelectBean,
    ) {
        holder.dataBinding?.apply {
            getItemPosition(item)
            // These are hidden first because holders are recycled; only the video and live
            // branches turn them back on.
            ivVideoLogo.visibility = View.GONE
            tvLiveTag.visibility = View.GONE
            val lp = cl.layoutParams as RecyclerView.LayoutParams
            // The default height is 83dp, and video and live raise it to 114dp. It is reset on
            // every bind so that a recycled tall cell does not stay tall.
            lp.height = context.resources.getDimension(R.dimen.size_83dp).toInt()
            if (item.mode == 0) {
                // image
                ivPic.visibility = View.VISIBLE

                ivPic.loadBannerByGlide(item.url)
                ivAddPic.visibility = View.GONE
                ivDelete.visibility = View.VISIBLE
                tvDuration.visibility = View.GONE

            } else if (item.mode == 2) {
                // video
                ivVideoLogo.visibility = View.VISIBLE
                ivPic.visibility = View.VISIBLE
                ivPic.loadBannerByGlide(item.url)
                lp.height = context.resources.getDimension(R.dimen.size_114dp).toInt()
                // When a uri is present it is loaded after the url, so the uri image is the one
                // that ends up shown.
                item.uri?.let { ivPic.loadBannerByGlide(it) }
                ivAddPic.visibility = View.GONE
                ivDelete.visibility = View.VISIBLE
                // Dividing by 1000 truncates, so a duration of 65400 becomes 65.
                val duration = item.duration / 1000
                conversionSeconds(tvDuration,duration.toInt())
                tvDuration.visibility = View.VISIBLE
            } else if (item.mode == 3) {
                // live
                tvLiveTag.visibility = View.VISIBLE
                ivVideoLogo.visibility = View.VISIBLE
                ivPic.visibility = View.VISIBLE
                ivPic.loadBannerByGlide(item.url)
                lp.height = context.resources.getDimension(R.dimen.size_114dp).toInt()
                item.uri?.let { ivPic.loadBannerByGlide(it) }
                ivAddPic.visibility = View.GONE
                tvDuration.visibility = View.GONE
            }else {
                ivPic.visibility = View.GONE
                ivAddPic.visibility = View.VISIBLE
                ivDelete.visibility = View.GONE
                ivAddPic.setImageResource(R.drawable.feed_pic_add)
                tvDuration.visibility = View.GONE
            }
            ivDelete.setOnClickListener {
                // The position is looked up at click time rather than at bind time, so it matches
                // the item's current index after earlier removals.
                setOnItemClick(it, getItemPosition(item))
            }
            // Assigning the params again is what makes the view apply the changed height, because
            // changing lp's fields alone does not request a layout.
            cl.layoutParams = lp
            executePendingBindings()
        }
    }
}
