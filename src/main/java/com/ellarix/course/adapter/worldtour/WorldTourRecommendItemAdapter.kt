/*
 * Binds each recommended course record to a card in the recommended module's horizontal list. A
 * card shows the thumbnail, title, a duration and intensity summary and paid-course markers. A tap
 * on the thumbnail opens the course details and logs the click.
 */
package com.ellarix.course.adapter.worldtour

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.binding.setImageUrl
import com.ellarix.common.network.bean.worldtour.Record
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.PaymentRelatedUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutBuriedPointUtils
import com.ellarix.course.R
import com.ellarix.course.databinding.AdapterWorldTourRecommendItemBinding

class WorldTourRecommendItemAdapter :
    BaseQuickAdapter<Record, BaseDataBindingHolder<AdapterWorldTourRecommendItemBinding>>(R.layout.adapter_world_tour_recommend_item) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterWorldTourRecommendItemBinding>,
        item: Record
    ) {
        holder.dataBinding?.let {
            it.ivLogo.setImageUrl(item.thumb.large)
            // Hidden first and shown only with a non-empty audio URL, so a recycled card never
            // keeps the icon from an earlier record.
            it.ivTime.visibility = View.GONE
            if (!item.audioUrl.isNullOrEmpty()) {
                it.ivTime.visibility = View.VISIBLE
            }
            // The member badge and the purchase view follow one rule: both show only when
            // isPayCourses accepts the record's premium value.
            it.courseMember.isVisible = PaymentRelatedUtils.isPayCourses(item.premium)
            item.commodityInfo?.let { info ->
                it.buyPoints.setCommodityInfo(info)
            }
            it.buyPoints.isVisible = PaymentRelatedUtils.isPayCourses(item.premium)
            it.tvTitle.text = item.name
            it.tvHint.text = NumberFormattingUtils.formatCourseIntro(
                item.duration,
                item.sunnyIntensity,null
            )
            // Only the thumbnail is clickable; the click opens the details by record id and then
            // logs the event.
            it.ivLogo.setOnClickListener {
                RrouterCourseModuleJump.jumpRealSceneDetailsActivity(item.id)
                WorkoutBuriedPointUtils.worldtourTecommendClick()
            }
        }
    }
}
