/*
 * Binds the pages of a banner view. Each page loads its picture into iv_logo and, on tap, logs the
 * click and opens the page's redirect target. The host fragment is kept only to reach its activity
 * when a tap happens.
 */
package com.ellarix.feed.adapter

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ellarix.common.binding.setImageUrl
import com.ellarix.common.network.bean.BannerDataBean
import com.ellarix.common.utils.MessageJumpUtils
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.ellarix.feed.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class RecommendedBannerAdapter(private val fragment: Fragment) : BaseBannerAdapter<BannerDataBean>() {
    override fun bindData(holder: BaseViewHolder<BannerDataBean>?, data: BannerDataBean, position: Int, pageSize: Int) {
        holder?.let {
            val imageView = it.findViewById<ImageView>(R.id.iv_logo)
            imageView.setImageUrl(data.pic.origin)
            imageView.setOnClickListener {
                HomeBuriedPointUtils.homeBannerOpenClick(position,data.id)
                // requireActivity throws if the fragment is not attached to an activity at the
                // moment of the tap.
                MessageJumpUtils.jumpActivity(fragment.requireActivity(), data.redirectType, data.redirectData)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_community_banner
    }
}
