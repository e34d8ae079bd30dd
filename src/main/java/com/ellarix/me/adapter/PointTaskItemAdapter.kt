/*
 * Binds point-task rows that show the task intro, progress count, earned and total points, and
 * either a completed badge or a go button. Taps on a row are debounced and passed to the adapter's
 * item-click listener, but only for rows still treated as open.
 */
package com.ellarix.me.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.databinding.MeLayoutTaskListItemViewBinding
import com.ellarix.common.bean.point.PointTask

/*
 * 自定义的适配器类，用于展示任务列表的ViewHolder
 * */
class PointTaskItemAdapter(layoutresId: Int) :
    BaseQuickAdapter<PointTask, BaseViewHolder>(layoutresId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The binding is attached once per holder so that getBinding in convert can find it.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /*
     * 重写convert方法，用于设置ViewHolder中的数据
     * @param holder ViewHolder
     * @param item 任务对象
     * */
    override fun convert(holder: BaseViewHolder, item: PointTask) {
        val binding = holder.getBinding<MeLayoutTaskListItemViewBinding>()
        if (binding != null) {
            binding.viewModel = item //设置数据
            var isClickEnable = true
            //判断是否已完成
            if (item.isComplete == 1 || item.code == 21) {
                isClickEnable = false
                binding.tvCompleted.visibility = View.VISIBLE
                binding.tvToGo.visibility = View.GONE
            } else {
                isClickEnable = true
                binding.tvCompleted.visibility = View.GONE
                binding.tvToGo.visibility = View.VISIBLE

            }
            //点击事件
            ClickUtils.applySingleDebouncing(binding.sl) {
                if (isClickEnable) {
                    // Forwards to the adapter's item-click listener using the position at the time
                    // of the tap.
                    setOnItemClick(it, holder.layoutPosition)
                }
            }

            binding.tvContent.text = item.intro
            binding.tvCompleteCount.text = item?.completeCount.toString()
            binding.tvSumCount.text = "/" + item?.count
            // Points are count times per-task points: 2 of 5 completions at 10 points show "20"
            // and "/50".
            binding.tvCompletePoint.text = (item?.completeCount!! * item.point).toString()
            binding.tvSumPoint.text = "/" + item?.count!! * item.point
            binding.executePendingBindings()//刷新绑定
        }
    }
}
