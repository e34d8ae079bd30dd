/*
 * Loads each banner's large picture into a rounded-corner image view, applying the radius held by
 * the adapter.
 */
package com.ellarix.common.view.banner

import com.ellarix.common.R
import com.ellarix.common.binding.loadImage
import com.ellarix.common.network.bean.BannerDataBean
import com.ellarix.common.view.CornerImageView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * roundCorner is read on every bind, so a change applies to pages bound afterwards.
 */
class BannerItemImageAdapter(var roundCorner: Int = 0) : BaseBannerAdapter<BannerDataBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_item_view
    }

    override fun bindData(
        holder: BaseViewHolder<BannerDataBean>,
        data: BannerDataBean,
        position: Int,
        pageSize: Int
    ) {

        val jumpThumb = holder.findViewById<CornerImageView>(R.id.banner_image)
        // A null and an empty large URL both become an empty string, so loadImage never receives
        // null.
        jumpThumb.loadImage(if (data.pic.large.isNullOrEmpty()) "" else data.pic.large)
        jumpThumb.setRoundCorner(roundCorner)
    }
}
