/*
 * Binds banner entries into pages, loading each entry's small picture into the page's banner image
 * view.
 */
package com.ellarix.course.adapter.home

import android.widget.ImageView
import com.ellarix.common.binding.loadImage
import com.ellarix.common.network.bean.BannerDataBean
import com.ellarix.course.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerCardItemImageAdapter : BaseBannerAdapter<BannerDataBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.course_layout_banner_item_view
    }

    override fun bindData(
        holder: BaseViewHolder<BannerDataBean>?,
        data: BannerDataBean?,
        position: Int,
        pageSize: Int
    ) {
        val imageView = holder?.findViewById<ImageView>(R.id.banner_image)
        // If the holder, data, pic or small URL is null, no image load is started for that page.
        data?.pic?.small?.apply {
            imageView?.loadImage(this)
        }
    }
}
