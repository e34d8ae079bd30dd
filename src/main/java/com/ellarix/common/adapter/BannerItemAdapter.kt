/*
 * Feeds challenge thumbnails into a banner carousel: onCreateHolder inflates one image view per
 * page, and onBindView either loads that page's origin image or clears the view.
 */
package com.ellarix.common.adapter

import android.view.ViewGroup
import com.google.android.material.imageview.ShapeableImageView
import com.ellarix.common.R
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.network.bean.challenge.ChallengeListItemBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class BannerItemAdapter(mDatas: List<ChallengeListItemBean>) : BannerAdapter<ChallengeListItemBean, ImageHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        // The cast requires the root view of banner_image to be a ShapeableImageView; any other
        // root throws ClassCastException here.
        val imageView = BannerUtils.getView(parent, R.layout.banner_image) as ShapeableImageView

        return ImageHolder(imageView)
    }

    /**
     * The banner library's signature makes holder nullable, so a null holder binds nothing.
     */
    override fun onBindView(holder: ImageHolder?, data: ChallengeListItemBean, position: Int, size: Int) {
        holder?.run {
            // A null origin loads nothing, so the view is cleared instead of keeping the last image it showed.
            data.thumb.origin?.let { origin ->
                imageView.loadBannerByGlide(origin)
            }
            if (data.thumb.origin == null) imageView.setImageDrawable(null)
        }


    }
}
