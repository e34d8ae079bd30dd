/*
 * Supplies the pages of a banner pager from one fixed layout. Each page shows the banner's
 * original picture. Tapping it records a banner click with the page position and banner id, then
 * navigates by the banner's redirect type and data from the hosting fragment's activity.
 */
package com.ellarix.home.adapter.tabadapter

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ellarix.common.binding.setImageUrl
import com.ellarix.common.network.bean.BannerDataBean
import com.ellarix.common.utils.MessageJumpUtils
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.ellarix.home.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MarketingContentAdapter(private val fragment: Fragment): BaseBannerAdapter<BannerDataBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_home_marketing_item_content
    }

    override fun bindData(
        holder: BaseViewHolder<BannerDataBean>?,
        data: BannerDataBean,
        position: Int,
        pageSize: Int
    ) {
        holder?.run {
            // The non-null assertion requires the page layout to contain iv_logo.
            val ivLogo = findViewById<ImageView>(R.id.iv_logo)!!

            ivLogo.setImageUrl(data.pic?.origin)

            ivLogo.setOnClickListener {
                // 首页banner点击埋点
                HomeBuriedPointUtils.homeBannerOpenClick(position, data.id)

                // requireActivity throws if the fragment is detached when the tap arrives.
                MessageJumpUtils.jumpActivity(fragment.requireActivity(), data.redirectType, data.redirectData)
            }
        }
    }
}
