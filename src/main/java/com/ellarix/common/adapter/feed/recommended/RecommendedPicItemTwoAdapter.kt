/*
 * Binds items for the two-image recommended card. A click goes to the adapter's item-click
 * handling with the row's current position. The link badge shows only when item.link exists with a
 * non-empty URI. Then the item goes to the binding.
 */
package com.ellarix.common.adapter.feed.recommended

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.databinding.RecommendedLayoutPicTwoItemViewBinding
import com.ellarix.common.network.bean.ImageDetails

/**
 * 推荐的两张图片
 */
class RecommendedPicItemTwoAdapter(layoutResId: Int) : BaseQuickAdapter<ImageDetails, BaseDataBindingHolder<RecommendedLayoutPicTwoItemViewBinding>>(layoutResId) {
    override fun convert(holder: BaseDataBindingHolder<RecommendedLayoutPicTwoItemViewBinding>, item: ImageDetails) {
        holder.dataBinding?.run {
            this.sIv.setOnClickListener {
                // layoutPosition is read inside the listener, so it stays correct after rows
                // shift.
                setOnItemClick(it, holder.layoutPosition)
            }

            //是否是链接
            if (item.link!=null && !item.link!!.uri.isNullOrEmpty()){
                this.ivPicLink.visibility= View.VISIBLE
            } else {
                this.ivPicLink.visibility= View.GONE
            }

            this.viewModel = item
            // Applies the new viewModel at once so the recycled row doesn't wait a frame.
            executePendingBindings()

        }
    }

    //返回itemCount,最多只显示3个，超过了显示3个
    override fun getDefItemCount(): Int {
        // With 4 images the count is 3, so the fourth is never bound.
        return if (data.size <=3) data.size else 3
    }
}
