/*
 * Banner pages for the user's equipment, each showing the device tag name and model with text
 * sizes fixed at 16 and 12 sp.
 */
package com.ellarix.common.adapter

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellarix.common.R
import com.ellarix.common.network.bean.MyEquip
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class FreeModeBannerTwoAdpter<T>(
    mDatas: MutableList<MyEquip>
) :
    BannerAdapter<MyEquip, FreeModeBannerTwoHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): FreeModeBannerTwoHolder {
        return FreeModeBannerTwoHolder(
            (BannerUtils.getView(
                parent,
                R.layout.banner_free_mode_banner_two
            )) as ConstraintLayout
        )
    }

    override fun onBindView(
        holder: FreeModeBannerTwoHolder?,
        data: MyEquip,
        position: Int,
        size: Int
    ) {
        // A null tag passes null, which TextView shows as empty text.
        holder?.deviceType?.text = data.device.tag?.name
        holder?.deviceType?.textSize = 16f
        holder?.deviceMode?.text = data.device.model
        holder?.deviceMode?.textSize = 12f
    }


}
