/*
 * Binds collection entries into list rows, each with a horizontal strip showing at most three
 * participant avatars through its own UpcomingListItemHeadAdapter. Holder creation configures the
 * strip's layout manager and decoration once. Every convert call builds a new avatar adapter,
 * feeds it the avatar list, adds a footer when participants exceed three, and sends taps on
 * ivOperation and cv to the item click handler.
 */
package com.ellarix.course.adapter.collection

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.Partaker
import com.ellarix.common.network.bean.collection.CollectionDetails
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.view.HomeHeadItemDecoration
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.UpcomingListItemHeadAdapter
import com.ellarix.course.databinding.PlanLayoutCollectionListItemViewBinding

class CollectionListItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CollectionDetails, BaseDataBindingHolder<PlanLayoutCollectionListItemViewBinding>>(
        layoutResId,
        null
    ), LoadMoreModule {


    /**
     * Called once per holder, unlike convert, which keeps the single HomeHeadItemDecoration from
     * being added again on rebinding.
     */
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<PlanLayoutCollectionListItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.dataBinding?.apply {
            recyclerViewHead.setHasFixedSize(true)
            val llm = LinearLayoutManager(context)
            llm.orientation = LinearLayoutManager.HORIZONTAL
            recyclerViewHead.layoutManager = llm
            recyclerViewHead.addItemDecoration(HomeHeadItemDecoration(context))

        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<PlanLayoutCollectionListItemViewBinding>,
        item: CollectionDetails
    ) {
        holder.dataBinding?.apply {
            viewModel = item
            // Creating the avatar adapter on each bind discards any footer left by the item this
            // holder showed before.
            val adapterUpcomingPhoto = UpcomingListItemHeadAdapter(R.layout.course_layout_upcoming_photo_item_view)
            recyclerViewHead.adapter=adapterUpcomingPhoto
            val calendarList = ArrayList<String>()
            item.course?.partaker?.let {
                // The loop's item is a Partaker here. Only indexes 0 to 2 are kept, and a blank
                // avatar becomes "" so its slot is not dropped.
                for ((index: Int, item: Partaker) in it.withIndex()) {
                    if (index < 3) {
                        if (!item.avatar.isNullOrEmpty()) {
                            calendarList.add(item.avatar!!)
                        } else {
                            calendarList.add("")
                        }
                    }
                }
            }
            item.course?.partaker?.let {
                // With four participants the strip holds three avatars and a footer built from
                // partakerNum. With three or fewer, or none, there is no footer.
                if (!calendarList.isNullOrEmpty() && it.size > 3) {
                    adapterUpcomingPhoto.setFooterView(
                        HeadUtils.getFooterViewList(
                            context,
                            item.course!!.partakerNum
                        ), 0, 0
                    )
                }
            }
            adapterUpcomingPhoto.setNewInstance(calendarList)
            ivOperation.setOnClickListener { v -> setOnItemClick(v, holder.layoutPosition) }
            cv.setOnClickListener { v -> setOnItemClick(v, holder.layoutPosition) }
            executePendingBindings()
        }
    }
}
