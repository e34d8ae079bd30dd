/*
 * Supplies the pages of a youth banner carousel from a list of MyEquip items. The banner library
 * calls onCreateHolder to inflate banner_free_mode_banner into a FreeModeBannerOneHolder, then
 * calls onBindView for each position to load that item's device thumbnail.
 */
package com.ellarix.common.adapter

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.ellarix.common.R
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.network.bean.MyEquip
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class FreeModeBannerdapter<T>(mDatas: List<MyEquip>): BannerAdapter<MyEquip, FreeModeBannerOneHolder>(mDatas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): FreeModeBannerOneHolder {
        val inflate =
            BannerUtils.getView(parent, R.layout.banner_free_mode_banner) as ConstraintLayout
        return FreeModeBannerOneHolder(inflate)
    }


    override fun onBindView(holder: FreeModeBannerOneHolder?, data: MyEquip, position: Int, size: Int) {
        holder?.let {
            // A device with no thumb or no origin URL skips loading, so a reused holder keeps
            // whatever image it showed before.
            data.device.thumb?.origin?.let { origin -> it.iv.loadBannerByGlide(origin) }
        }
    }
}
