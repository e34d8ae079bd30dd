/*
 * Feeds a youth banner carousel with BannerDataBean items. Each page is a ShapeableImageView
 * inflated from banner_image and wrapped in an ImageHolder, and binding loads the item's pic
 * origin URL into that view.
 */
package com.ellarix.common.adapter

import android.view.ViewGroup

import com.google.android.material.imageview.ShapeableImageView
import com.ellarix.common.R
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.network.bean.BannerDataBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class ImageNetAdapter<T>(mDatas: List<BannerDataBean>) :
    BannerAdapter<BannerDataBean, ImageHolder>(mDatas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        //创建ViewHolder
        val imageView =
            BannerUtils.getView(parent, R.layout.banner_image) as ShapeableImageView
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder?, data: BannerDataBean, position: Int, size: Int) {
        //绑定数据
        holder?.apply {
            // A null origin skips loading, so a reused image view keeps its previous picture.
            data.pic.origin?.let {
                imageView.loadBannerByGlide(it)
            }

        }
    }
}
