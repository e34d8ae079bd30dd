/*
 * Lays out workout result tiles in two columns, filling each ResultlItemView with icon,
 * description, value and unit. The tiles have zero width, so gaps come from margins chosen by
 * position parity, flipped when a header occupies position 0. A question mark icon appears only
 * for items flagged for calories, and tapping it shows a calorie note popup anchored to the icon.
 */
package com.ellarix.common.adapter

import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.R
import com.ellarix.common.bean.DistanceListBean
import com.ellarix.common.utils.PopupWindowUtils
import com.ellarix.common.view.ResultlItemView

class DistanceBottomAdapter :
    BaseQuickAdapter<DistanceListBean, BaseViewHolder>(R.layout.adapter_distance_bottom_list_item) {

    override fun convert(holder: BaseViewHolder, item: DistanceListBean) {
        val itemView = holder.getView<ResultlItemView>(R.id.resultlItemView)
        itemView.refreshData(
            item.icon,
            item.description,
            item.dataValue,
            item.unit
        )

        //由于itemView的layout_width=“0dp”，所以item 都是从 itemview 侧面的0dp 开始布局，这里需要额外增加间隔
        val layoutParams = itemView.layoutParams as ConstraintLayout.LayoutParams
        // Without a header, position 0 takes the even branch: left 12dp, right 3.5dp. With a
        // header the first data item sits at position 1, takes the odd branch and also gets left
        // 12dp, right 3.5dp, so columns stay aligned either way.
        when (holder.layoutPosition % 2 == 0) {
            true ->{
                layoutParams.leftMargin =
                    SizeUtils.dp2px(if(hasHeaderLayout()) 3.5f else 12f)
                layoutParams.rightMargin =
                    SizeUtils.dp2px(if(hasHeaderLayout()) 12f else 3.5f)
            }
            false ->{
                layoutParams.leftMargin =
                    SizeUtils.dp2px(if(hasHeaderLayout()) 12f else 3.5f)
                layoutParams.rightMargin =
                    SizeUtils.dp2px(if(hasHeaderLayout()) 3.5f else 12f)
            }
        }

        // Assigning the params back is what makes the view lay out again with the new margins.
        itemView.layoutParams = layoutParams
        // INVISIBLE rather than GONE keeps the icon's space, so flagged and unflagged tiles line
        // up.
        itemView.dataBinding.uestionMark.visibility = if(item.calorieExclamationMark) VISIBLE else INVISIBLE
        itemView.dataBinding.uestionMark.setOnClickListener {
            PopupWindowUtils.showPopupEstimatedCalories(
                context,
                StringUtils.getString(R.string.workout_result_data_cal_note),
                anchorViewResid = it
            )
        }
    }

}
