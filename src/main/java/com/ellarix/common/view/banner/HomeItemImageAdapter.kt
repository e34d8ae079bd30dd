/*
 * Shows each course's large thumbnail in a banner page through a CornerImageView. Its corners are
 * rounded by the roundCorner constructor value, which defaults to 0.
 */
package com.ellarix.common.view.banner

import com.ellarix.common.R
import com.ellarix.common.binding.loadImage
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.view.CornerImageView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeItemImageAdapter(var roundCorner:Int=0) :
    BaseBannerAdapter<CourseDetails>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_item_view
    }

    override fun bindData(
        holder: BaseViewHolder<CourseDetails>,
        data: CourseDetails,
        position: Int,
        pageSize: Int,
    ) {
        val bannerImage = holder.findViewById<CornerImageView>(R.id.banner_image)
        // A null or empty large URL is passed on as an empty string instead of null.
        bannerImage!!.loadImage(if (!data.thumb.large.isNullOrEmpty()) data.thumb.large else "")
        // roundCorner is a var, so a new value applies to pages bound afterwards.
        bannerImage.setRoundCorner(roundCorner)
    }

}
