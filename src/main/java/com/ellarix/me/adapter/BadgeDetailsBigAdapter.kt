/*
 * Shows each badge in an item half the screen wide. The image depends on whether the badge is lit.
 */
package com.ellarix.me.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.ellarix.common.bean.badge.Badge
import com.ellarix.common.binding.loadBadges

class BadgeDetailsBigAdapter : BaseQuickAdapter<Badge, BaseViewHolder>(R.layout.adapter_badge_details_big_content) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        //设置 ItemView 的宽度 (屏幕宽/2)
        baseViewHolder.itemView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            // For example, a 1080 px wide screen gives 540 px items. These params replace whatever
            // layout params the inflated item had.
            width = (context.resources.displayMetrics.widthPixels / 2f).toInt()
        }
        return baseViewHolder
    }

    override fun convert(holder: BaseViewHolder, item: Badge) {
        //设置徽章
        holder.getView<ImageView>(R.id.iv_icon).apply {
            // Only isLight 1 loads the lit image; 0 or any other value loads unImage.
            when (item.isLight) {
                1 -> loadBadges(item.image)
                else -> loadBadges(item.unImage)
            }
        }
    }
}
