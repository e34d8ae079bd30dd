/*
 * Draws a horizontal strip of quarter-screen badge items joined by connector lines, with a label
 * under one selected item. Each item's left line is coloured by its own lit state. Its right line
 * is coloured by the next item's lit state, so each half of a connector is red only when the badge
 * at its end is lit. The first item has no left line and the last has no right line. selPosition
 * is read only in convert, so changing it shows only after the affected rows are rebound.
 */
package com.ellarix.me.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.ellarix.common.bean.badge.Badge
import com.ellarix.common.binding.loadBadges

class BadgeDetailsSmallAdapter : BaseQuickAdapter<Badge, BaseViewHolder>(R.layout.adapter_badge_details_small_content) {
    //选中 Item 位置
    var selPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        //设置 ItemView 的宽度 (屏幕宽/4)
        baseViewHolder.itemView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            // For example, a 1080 px wide screen gives 270 px items, four across the screen.
            width = (context.resources.displayMetrics.widthPixels / 4f).toInt()
        }
        return baseViewHolder
    }

    override fun convert(holder: BaseViewHolder, item: Badge) {
        //徽章图标
        val ivLogo = holder.getView<ImageView>(R.id.iv_logo)
        //右线条
        val lineRightView = holder.getView<View>(R.id.line_right)
        //左线条
        val lineLeftView = holder.getView<View>(R.id.line_left)
        //选中状态下方标签
        val smallBadgeLabel = holder.getView<View>(R.id.small_badge_label)
        //设置选中状态
        if (holder.bindingAdapterPosition == selPosition) {
            // INVISIBLE keeps the label's space, so selected and unselected items stay the same
            // height.
            smallBadgeLabel.visibility = View.VISIBLE
        } else {
            smallBadgeLabel.visibility = View.INVISIBLE
        }
        //设置徽章
        if (item.isLight == 1) {
            //点亮
            ivLogo.loadBadges(item.image)
        } else {
            //未点亮
            ivLogo.loadBadges(item.unImage)
        }
        // A one-item list also takes this branch, because position 0 is tested before the last
        // position.
        if (holder.layoutPosition == 0) {
            //最左侧 左线条隐藏 右线条显示
            lineLeftView.visibility = View.GONE
            // In a one-item list this right line stays visible and grey, because the check below
            // fails.
            lineRightView.visibility = View.VISIBLE
            //右线条
            if (itemCount > 1 && getItem(holder.layoutPosition + 1).isLight == 1) {
                //下一个已经点亮 背景颜色为红色渐变
                lineRightView.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_00_ee4343_50_shape_6dp)
            } else {
                //下一个未点亮 右线条为灰色渐变
                lineRightView.setBackgroundResource(com.ellarix.common.R.drawable.bg_888888_00_888888_50_shape_6dp)
            }
        } else if (holder.layoutPosition == itemCount - 1) {
            //最后一项 右线条隐藏 左线条显示
            lineLeftView.visibility = View.VISIBLE
            // The last item has no neighbour, so only its own lit state colours the left line.
            lineRightView.visibility = View.GONE
            if (item.isLight == 1) {
                //点亮 红色
                lineLeftView.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_50_ee4343_100_shape_6dp)
            } else {
                //未点亮 灰色
                lineLeftView.setBackgroundResource(com.ellarix.common.R.drawable.bg_888888_50_888888_100_shape_6dp)
            }
        } else {
            // Middle items: position + 1 is always a valid index here, because the last position
            // took the branch above.
            if (item.isLight == 1) {
                //点亮  左线条为红色稍淡渐变
                lineLeftView.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_50_ee4343_100_shape_6dp)
            } else {
                //未点亮  左线条为灰色
                lineLeftView.setBackgroundResource(com.ellarix.common.R.drawable.bg_888888_50_888888_100_shape_6dp)
            }
            //非最左侧  右线条
            if (getItem(holder.layoutPosition + 1).isLight == 1) {
                //下一个已经点亮 背景颜色为红色渐变
                lineRightView.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_00_ee4343_50_shape_6dp)
            } else {
                //下一个未点亮 右线条为灰色渐变
                lineRightView.setBackgroundResource(com.ellarix.common.R.drawable.bg_888888_00_888888_50_shape_6dp)
            }
            //非最左侧和最右侧 左右线条都显示
            lineLeftView.visibility = View.VISIBLE
            // Both lines are set to VISIBLE again, since a recycled view may have had one of them
            // hidden by an end-item bind.
            lineRightView.visibility = View.VISIBLE
        }
    }
}
