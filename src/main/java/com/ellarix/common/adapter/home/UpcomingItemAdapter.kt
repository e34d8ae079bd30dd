/*
 * Shows a list of upcoming course records. Each row holds its own horizontal list of up to three
 * subscriber avatars, plus a footer with the subscriber count. Layout managers and decorations for
 * the nested lists are set once per view holder, while convert builds a fresh avatar adapter on
 * every bind. Taps on the card go through this adapter's item-click listener. Taps on the count-in
 * area post an UpcomingCountInBean with the record id on EventBus.
 */
package com.ellarix.common.adapter.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.databinding.HomeLayoutUpcomingItemViewBinding
import com.ellarix.common.eventbus.UpcomingCountInBean
import com.ellarix.common.network.bean.Partaker
import com.ellarix.common.network.bean.course.Record
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.view.HomeHeadItemDecoration
import org.greenrobot.eventbus.EventBus

class UpcomingItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<Record, BaseDataBindingHolder<HomeLayoutUpcomingItemViewBinding>>(layoutResId) {
    /**
     * Runs once per created holder, so each nested list gets one decoration; adding it in convert
     * would stack another decoration on every rebind.
     */
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<HomeLayoutUpcomingItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.dataBinding?.apply {
            with(recyclerViewHead) {
                // 固定RecyclerView尺寸
                setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(this@UpcomingItemAdapter.context)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                setLayoutManager(layoutManager)
                addItemDecoration(HomeHeadItemDecoration(this@UpcomingItemAdapter.context))
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<HomeLayoutUpcomingItemViewBinding>,
        item: Record
    ) {
        holder.dataBinding?.apply {
            viewModel = item
            // A new avatar adapter on every bind, so a footer added for an earlier record never
            // stays on a recycled row.
            val adapter = UpcomingItemHeadAdapter(R.layout.home_layout_upcoming_photo_item_view)
            recyclerViewHead.adapter = adapter
            val list = mutableListOf<String>()
            // Takes the first three subscribers and keeps a blank entry for a missing avatar so
            // the slot count holds: five subscribers, with the second lacking an avatar, give [a,
            // "", c]. A null subscriber list leaves the list empty.
            item.upSubscriber?.forEachIndexed { index, upSubscriber ->
                if (index < 3) {
                    if (!upSubscriber.avatar.isNullOrEmpty()) {
                        list.add(upSubscriber.avatar!!)
                    } else {
                        list.add(
                            ""
                        )
                    }
                }
            }
            // The count footer, built from upSubscribeNum, is added only when at least one avatar
            // slot exists.
            if (list.isNotEmpty()) {
                adapter.addFooterView(
                    HeadUtils.getFooterViewList(context, item.upSubscribeNum)
                )
            }
            ClickUtils.applySingleDebouncing(cv) {
                // layoutPosition is read when the tap happens, so it matches the row's current
                // place in the list.
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(rlCountMe) {
                EventBus.getDefault()
                    .post(UpcomingCountInBean(item.id))
            }
            adapter.setNewInstance(
                list
            )
            // Applies the new view model now rather than on the next frame, so a recycled row
            // doesn't show the old record's data.
            executePendingBindings()
        }
    }
}
