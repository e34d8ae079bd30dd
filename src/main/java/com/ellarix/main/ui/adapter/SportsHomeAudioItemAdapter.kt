/*
 * Binds a list of CourseDetails rows to the audio item layout through data binding, then fills the
 * row's image view from the course's list picture, or with a default drawable when that picture is
 * null or empty.
 */
package com.ellarix.main.ui.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.binding.loadBannerByGlideBgLong
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.main.R
import com.ellarix.main.databinding.AdapterLayoutAudioItemViewBinding

class SportsHomeAudioItemAdapter : BaseQuickAdapter<CourseDetails, BaseViewHolder>(R.layout.adapter_layout_audio_item_view, null) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the data binding to each new row view once, so convert can later read it back
        // through holder.binding.
        DataBindingUtil.bind<AdapterLayoutAudioItemViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CourseDetails) {
        val bind: AdapterLayoutAudioItemViewBinding? = holder.binding as AdapterLayoutAudioItemViewBinding?
        bind?.apply {
            viewModel = item
            executePendingBindings()
        }
        bind?.apply {
            // The else branch sets the default drawable explicitly, so a recycled row never keeps
            // the previous course's picture.
            if (!item.thumb.listPic.isNullOrEmpty()) {
                shapeableImageView.loadBannerByGlideBgLong(item.thumb.listPic!!)
            } else {
                shapeableImageView.setImageResource(com.ellarix.common.R.drawable.common_img_long_default)
            }
        }
    }
}
