/*
 * Renders each collection entry as a row holding a horizontal strip of up to three participant
 * avatars, filled by a nested UpcomingListItemHeadAdapter. onItemViewHolderCreated sets the strip
 * up once per holder. convert then attaches a new avatar adapter, its list and an optional count
 * footer on every bind, and routes taps on two views to the item click handling.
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
import com.ellarix.course.databinding.PlanLayoutCollectionKinomapListItemViewBinding

class CollectionKinomapListItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CollectionDetails, BaseDataBindingHolder<PlanLayoutCollectionKinomapListItemViewBinding>>(
        layoutResId,
        null
    ), LoadMoreModule {


    /**
     * Runs once per holder, so the decoration goes here, since adding it in convert would stack
     * another one on every rebind.
     */
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<PlanLayoutCollectionKinomapListItemViewBinding>,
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
        holder: BaseDataBindingHolder<PlanLayoutCollectionKinomapListItemViewBinding>,
        item: CollectionDetails
    ) {
        holder.dataBinding?.apply {
            viewModel = item
            // A fresh adapter per bind keeps a footer from an earlier item off a recycled row.
            val adapterUpcomingPhoto = UpcomingListItemHeadAdapter(R.layout.course_layout_upcoming_photo_item_view)
            recyclerViewHead.adapter=adapterUpcomingPhoto
            val calendarList = ArrayList<String>()
            item.course?.partaker?.let {
                // Inside this loop item is the Partaker, shadowing the parameter. An empty avatar
                // still adds "" so the slots stay aligned: avatars a, null, c give [a, "", c].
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
                // The footer appears only beyond three participants, so five participants give
                // three avatars plus a footer built from partakerNum.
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
            // The position is read when the view is clicked, not when it is bound.
            ivOperation.setOnClickListener { v -> setOnItemClick(v, holder.layoutPosition) }
            cv.setOnClickListener { v -> setOnItemClick(v, holder.layoutPosition) }
            executePendingBindings()
        }
    }
}
