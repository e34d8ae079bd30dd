/*
 * Shows banner pictures from a list of BannerDataBean. onCreateHolder inflates home_banner_image
 * into a BannerImageHolder, and onBindView either loads the original picture URL with the Glide
 * helper or shows the common default drawable.
 */
package com.ellarix.home.adapter.banneradapter

import android.view.ViewGroup
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.network.bean.BannerDataBean
import com.ellarix.home.R
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class BannerImageAdapter(mDatas: List<BannerDataBean>) :
    BannerAdapter<BannerDataBean, BannerImageHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        val view = BannerUtils.getView(parent, R.layout.home_banner_image)
        return BannerImageHolder(view)
    }

    override fun onBindView(
        holder: BannerImageHolder?,
        data: BannerDataBean,
        position: Int,
        size: Int,
    ) {
        if (holder != null) {
            // A missing pic, or an origin that is null or empty, shows the placeholder instead of
            // loading.
            if (data.pic == null || data.pic?.origin.isNullOrEmpty()) {
                holder.imageView.setImageResource(com.ellarix.common.R.drawable.common_img_default)
            } else {
                // The check above ensures origin is non-empty at this point.
                holder.imageView.loadBannerByGlide(data.pic?.origin!!)
            }
        }
    }
}
