package com.ellarix.sunny.adapter

import com.amoyyg.sunny.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Banner adapter for the start-up guide: each page shows one guide drawable (the data is its
 * resource id) with the guide text of the same page, guide_1 to guide_4.
 */
class GuideItemAdapter : BaseBannerAdapter<Int>() {

    private val texts = intArrayOf(
        R.string.guide_1,
        R.string.guide_2,
        R.string.guide_3,
        R.string.guide_4
    )

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_guide
    }

    override fun bindData(holder: BaseViewHolder<Int>, data: Int, position: Int, pageSize: Int) {
        holder.setImageResource(R.id.iv_guide, data)
        // A page past the fourth has no text of its own and shows none.
        holder.setText(
            R.id.tv_guide,
            if (position < texts.size) holder.itemView.context.getString(texts[position]) else ""
        )
    }
}
