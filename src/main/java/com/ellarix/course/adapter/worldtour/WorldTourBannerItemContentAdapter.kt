/*
 * Lists banner pages in a BaseQuickAdapter, with WorldTourBannerItemListHolder doing the height
 * and video work. A full bind sets the name and the course intro text, applies convertHeight and
 * binds the video. It also sets the click to open the world tour detail and log a banner click. A
 * partial refresh with the payload "change_height" reapplies only convertHeight and leaves the
 * video binding alone.
 */
package com.ellarix.course.adapter.worldtour

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ellarix.common.network.bean.worldtour.Banner
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutBuriedPointUtils
import com.ellarix.course.R

class WorldTourBannerItemContentAdapter(fragment: Fragment) :
    BaseQuickAdapter<Banner, WorldTourBannerItemListHolder>(R.layout.adapter_world_tour_banner_item) {

    /**
     * Starts as the 458dp dimension in pixels. Each full bind or change_height refresh applies its
     * current value.
     */
    var convertHeight = fragment.resources.getDimension(com.ellarix.common.R.dimen.size_458dp).toInt()

    override fun convert(holder: WorldTourBannerItemListHolder, item: Banner, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            // Only the first payload is read, and it must be a String or the cast throws.
            val str = payloads[0] as String
            if (str == "change_height") {
                holder.onChangeHeight(convertHeight)
            }
        }
    }

    override fun convert(holder: WorldTourBannerItemListHolder, item: Banner) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            with(dataBinding) {
                tvContent.text = item.banner.name
                tvHint.text =
                    NumberFormattingUtils.formatCourseIntro(
                        item.course.duration,
                        item.course.intensity,
                        null
                    )
                holder.onChangeHeight(convertHeight)
                holder.onBindVideo(item)
                clickView.setOnClickListener {
                    RrouterCourseModuleJump.jumpRealSceneDetailsActivity(item.worldTourId)
                    WorkoutBuriedPointUtils.worldtourBannerClick()
                }
            }
        }
    }

}
