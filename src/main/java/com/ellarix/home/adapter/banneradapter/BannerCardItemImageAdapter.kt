/*
 * Binds each banner page to one image by inflating home_layout_top_banner_item_view and loading
 * the bean's original picture URL into banner_image with the Glide helper.
 */
package com.ellarix.home.adapter.banneradapter

import android.widget.ImageView
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.network.bean.BannerDataBean
import com.ellarix.home.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerCardItemImageAdapter : BaseBannerAdapter<BannerDataBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.home_layout_top_banner_item_view
    }

    override fun bindData(
        holder: BaseViewHolder<BannerDataBean>?, data: BannerDataBean?,
        position: Int, pageSize: Int,
    ) {
        // If the bean, its pic or origin is null, binding stops and the view is left as it was.
        val url = data?.pic?.origin ?: return
        val image = holder?.findViewById<ImageView>(R.id.banner_image) ?: return
        image.loadBannerByGlide(url)
    }
}
