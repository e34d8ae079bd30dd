/*
 * Binds CourseDetails rows to the challenges item layout, choosing the image loader and text from
 * the viewType given to the constructor rather than from a per-row type. Every row of one adapter
 * instance is therefore drawn the same way: World Tour adapters load an enlarged picture, others
 * an avatar-style one, and Audio adapters also fold the subhead into the time-unit line.
 */
package com.ellarix.main.ui.adapter

import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.binding.loadAvatarByGlide
import com.ellarix.common.binding.loadEnlargeByGlide
import com.ellarix.common.enumtype.SportsHomeTypeEnum
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.main.R
import com.ellarix.main.databinding.AdapterLayoutChallengesItemViewBinding

class SportsHomeItemAdapter(var viewType: Int) : BaseQuickAdapter<CourseDetails, BaseViewHolder>(R.layout.adapter_layout_challenges_item_view, null) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<AdapterLayoutChallengesItemViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CourseDetails) {
        val bind: AdapterLayoutChallengesItemViewBinding? = holder.binding as AdapterLayoutChallengesItemViewBinding?
        bind?.apply {
            viewModel = item
            executePendingBindings()
        }
        bind?.apply {
            // On tablets the two sizes are 480 and 380 dp converted to pixels; on other devices
            // the raw values 380 and 180 are passed unchanged.
            if (viewType == SportsHomeTypeEnum.WorldTour.type) {
                shapeableImageView.loadEnlargeByGlide(item.thumb.listPic, if (DeviceUtils.isTablet()) ConvertUtils.dp2px(480f).toFloat() else 380f, if (DeviceUtils.isTablet()) ConvertUtils.dp2px(380f).toFloat() else 180f)
            } else {
                shapeableImageView.loadAvatarByGlide(item.thumb.listPic)
            }
        }
        if (viewType == SportsHomeTypeEnum.Audio.type) {
            bind?.apply {
                // This is read after executePendingBindings, so it holds the subhead the layout
                // just bound. It is then cleared and shown inside tvTimeUnit instead: a subhead of
                // Yoga with partakerNum 12 gives "minutes | Yoga | 12 joined", using the localized
                // strings.
                val subHead = tvCourseSubhead.text
                tvCourseSubhead.text = ""
                tvTimeUnit.text = StringUtils.getString(com.ellarix.common.R.string.minutes) + " | " + subHead + " | " + item.partakerNum + " " + StringUtils.getString(com.ellarix.common.R.string.joined)
            }
        }
    }
}
