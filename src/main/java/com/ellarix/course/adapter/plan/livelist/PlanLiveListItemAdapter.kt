/*
 * Binds each live-stream plan record into a card: a cover image, an expired tag for two status
 * codes, up to three reserver avatars in a nested list, and a section title shown only on the
 * first row of each start time. onItemViewHolderCreated sets up the nested RecyclerView once per
 * holder. convert rebinds every field on each bind, so recycled rows carry nothing over. Taps on
 * the card and on the operation icon both go to the item-click listener.
 */
package com.ellarix.course.adapter.plan.livelist

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.binding.setImageUrl
import com.ellarix.common.network.bean.plan.LiveRecord
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.view.HomeHeadItemDecoration
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.UpcomingListItemHeadAdapter
import com.ellarix.course.databinding.PlanLayoutLiveListItemViewBinding

class PlanLiveListItemAdapter(layoutResId: Int) : BaseQuickAdapter<LiveRecord, BaseDataBindingHolder<PlanLayoutLiveListItemViewBinding>>(layoutResId) {

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<PlanLayoutLiveListItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.dataBinding?.run {
            recyclerViewHead.setHasFixedSize(true)
            // This runs once per created holder; adding the decoration in convert would stack
            // another one on every rebind.
            recyclerViewHead.addItemDecoration(HomeHeadItemDecoration(context))
        }
    }

    override fun convert(holder: BaseDataBindingHolder<PlanLayoutLiveListItemViewBinding>, item: LiveRecord) {
        holder.dataBinding?.run {
            // A record without liveStream clears the row and returns early, so a recycled row
            // does not keep what the previous item bound.
            val model = item.liveStream ?: run {
                viewModel = null
                ivLogo.setImageDrawable(null)
                tvExpired.visibility = View.GONE
                recyclerViewHead.adapter = null
                setShowTitle(false)
                ivOperation.setOnClickListener(null)
                cv.setOnClickListener(null)
                executePendingBindings()
                return
            }
            viewModel = model
            ivLogo.setImageUrl(model.thumb?.listPic ?: model.thumb?.origin)
            //状态3和4显示过期标签
            when (model.status) {
                3 -> {
                    tvExpired.visibility = View.VISIBLE
                }
                4 -> {
                    tvExpired.visibility = View.VISIBLE
                }
                else -> {
                    tvExpired.visibility = View.GONE
                }
            }
            // A fresh head adapter is made on each bind, so a footer set for an earlier item never
            // stays on a recycled row.
            val liveStreamAdapter =
                UpcomingListItemHeadAdapter(R.layout.course_layout_upcoming_photo_item_view)
            recyclerViewHead.adapter = liveStreamAdapter
            val headList = model.reserves?.take(3)?.map {
                it.avatar ?: ""
            }?.toMutableList() ?: mutableListOf<String>()
            // The footer is added only when there are more reserves than avatars shown. Five
            // reserves give three avatars plus a count footer built from totalReserve (0 if null),
            // while exactly three give no footer.
            if (headList.isNotEmpty() && model.reserves!!.size > 3) {
                liveStreamAdapter.setFooterView(
                    HeadUtils.getFooterViewList(
                        context,
                        model.totalReserve ?: 0
                    ),
                    0,
                    0
                )
            }
            liveStreamAdapter.setNewInstance(headList)
            //是否是同一开始时间的首项
            val itemPosition = getItemPosition(item)
            val showTitle = if (itemPosition == 0) {
                true
            } else {
                // With start times [A, A, B], titles show on rows 0 and 2: row 1 finds index 0 for
                // A, and row 2 finds index 2 for B. Rows with equal start times must sit next to
                // each other for this to give one title per group.
                val indexOfFirst = data.indexOfFirst { listItem ->
                    listItem.liveStream?.startTime == model.startTime
                }
                indexOfFirst == itemPosition
            }
            setShowTitle(showTitle)
            // The position is looked up when the tap happens, not captured at bind time, so it
            // follows later changes to the data list.
            ivOperation.setOnClickListener {
                setOnItemClick(it, getItemPosition(item))
            }
            cv.setOnClickListener {
                setOnItemClick(it, getItemPosition(item))
            }
            executePendingBindings()
        }
    }
}
