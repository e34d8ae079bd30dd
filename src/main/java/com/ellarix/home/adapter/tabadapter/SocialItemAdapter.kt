/*
 * Binds one Post into a cell of the social card's list: up to three thumbnails with a count badge,
 * a topic row, and either a trainer icon or a level row chosen by type. Card clicks and likes
 * clicks are debounced and forwarded through setOnItemClick with the clicked view, which is how
 * SocialCardProvider tells a like from an open.
 */
package com.ellarix.home.adapter.tabadapter

import android.view.View
import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.home.databinding.HomeLayoutSocialItemViewBinding

class SocialItemAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<Post, BaseDataBindingHolder<HomeLayoutSocialItemViewBinding>>(
        layoutResId
    ) {

    override fun convert(holder: BaseDataBindingHolder<HomeLayoutSocialItemViewBinding>, item: Post) {
        holder.dataBinding?.apply {
            sl.setShadowOffsetY(15f)
            viewModel = item
            // These views are cleared first because holders are recycled; otherwise a post with
            // fewer images would keep the previous post's pictures and badge.
            ivPicNum.visibility = View.GONE
            tvPicNum.text = ""
            ivPic.setImageDrawable(null)
            ivPic1.setImageDrawable(null)
            ivPic2.setImageDrawable(null)
            item.images?.apply {
                if (isNotEmpty()) {
                    item.images!![0].small?.apply {
                        ivPic.loadBannerByGlide(this)
                    }
                    // One image fills ivPic, two fill ivPic and ivPic1, and three or more fill all
                    // three slots; a null or empty list leaves them cleared.
                    if (size > 2) {
                        item.images!![1].small?.apply {
                            ivPic1.loadBannerByGlide(this)
                        }
                        item.images!![2].small?.apply {
                            ivPic2.loadBannerByGlide(this)
                        }
                        if (size > 3) {
                            ivPicNum.visibility = View.VISIBLE
                            // The badge shows the full count, so a post with five images shows +5.
                            tvPicNum.text = "+${size}"
                        }
                    } else if (size > 1) {
                        item.images!![1].small?.apply {
                            ivPic1.loadBannerByGlide(this)
                        }
                    }
                }
            }
            if (!item.tagNames.isNullOrEmpty()) {
                llTopic.visibility = View.VISIBLE
            } else {
                llTopic.visibility = View.GONE
            }
            // Type 1 shows the level row; any other type shows the trainer icon.
            if (item.type == 1) {
                ivTrainerIcon.visibility = View.GONE
                llLv.visibility = View.VISIBLE
            } else {
                ivTrainerIcon.visibility = View.VISIBLE
                llLv.visibility = View.GONE
            }
            ClickUtils.applySingleDebouncing(sl) {
                // layoutPosition is read at click time, so it follows later moves of the holder.
                this@SocialItemAdapter.setOnItemClick(it, holder.layoutPosition)
            }
            // Grows the likes hit area by 8dp.
            ClickUtils.expandClickArea(llLikes, SizeUtils.dp2px(8f))
            ClickUtils.applySingleDebouncing(llLikes) {
                this@SocialItemAdapter.setOnItemClick(it, holder.layoutPosition)
            }
            executePendingBindings()
        }
    }
}
