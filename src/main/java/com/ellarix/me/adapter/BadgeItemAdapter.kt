/*
 * Binds one badge cell: lit or unlit image with a matching title colour, a displayed-on-profile
 * tag, and clicks sent on as item clicks. isRecently forces the lit look, and isMePage decides
 * whether the tag can show at all.
 */
package com.ellarix.me.adapter

import android.view.View
import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.databinding.MeLayoutBadgeItemViewBinding
import com.ellarix.common.R
import com.ellarix.common.bean.badge.Badge
import com.ellarix.common.binding.loadBadges

class BadgeItemAdapter(@LayoutRes layoutResId: Int, private val isRecently: Boolean = false, private val isMePage: Boolean = true
) :
    BaseQuickAdapter<Badge, BaseDataBindingHolder<MeLayoutBadgeItemViewBinding>>(layoutResId) {
    override fun convert(
        holder: BaseDataBindingHolder<MeLayoutBadgeItemViewBinding>,
        item: Badge
    ) {
        //数据绑定
        holder.dataBinding?.apply {
            viewModel = item

            //设置徽章
            if (item.isLight == 1 || isRecently) {
                //点亮
                iv.loadBadges(item.image)
                tvTargetName.setTextColor(ColorUtils.getColor(R.color.color_232834))
            } else {
                //未点亮
                iv.loadBadges(item.unImage)
                tvTargetName.setTextColor(ColorUtils.getColor(R.color.color_c0c6cc))
            }
            //判断是否显示在个人主页
            if (item.isDisplayed && isMePage) {
                tvDisplayed.visibility = View.VISIBLE
            } else {
                tvDisplayed.visibility = View.GONE
            }

            // A new listener is set on every bind and replaces the old one, so a recycled cell
            // reports its current position.
            clBadge.setOnClickListener {
                setOnItemClick(it, holder.layoutPosition)
            }
            executePendingBindings()
        }
    }
}
