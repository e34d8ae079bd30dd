/*
 * Fills each member-purchase banner page with an Intro's title, intro text and large image.
 */
package com.ellarix.common.view.banner

import android.widget.ImageView
import com.ellarix.common.R
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.network.bean.pay.Intro
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerMemberPurchaseAdapter : BaseBannerAdapter<Intro>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_member_purchase_item_view
    }

    override fun bindData(
        holder: BaseViewHolder<Intro>,
        data: Intro,
        position: Int,
        pageSize: Int
    ) {

        // Newlines are dropped, not replaced by spaces, so "Pro\nPlan" shows as "ProPlan".
        holder.setText(R.id.title,data.title.replace("\n",""))
        holder.setText(R.id.content,data.intro)
        // With no large image the icon is not loaded on this bind.
        data.image.large?.let { holder.findViewById<ImageView>(R.id.icon).loadBannerByGlide(it) }
    }
}
