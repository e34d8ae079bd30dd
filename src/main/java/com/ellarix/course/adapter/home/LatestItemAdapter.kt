/*
 * Shows course cards, each bound to its CourseDetails through the viewModel variable, with an
 * audio icon for one course type and a horizontal strip of participant avatars.
 * onItemViewHolderCreated sets up the nested avatar list's layout manager and decoration once per
 * created view. convert then runs for every bind and gives that strip a fresh
 * CommonListItemHeadAdapter. Debounced taps on the card go to the adapter's item click listener
 * with the holder's position at tap time.
 */
package com.ellarix.course.adapter.home

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.adapter.CommonListItemHeadAdapter
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.view.CommonHeadItemDecoration
import com.ellarix.course.databinding.CourseLayoutLatestItemViewBinding

class LatestItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseDetails, BaseDataBindingHolder<CourseLayoutLatestItemViewBinding>>(
        layoutResId
    ) {

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<CourseLayoutLatestItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The !! assumes the layout passed to the constructor is a data-binding layout of this
        // binding class; otherwise creating the holder fails here.
        val binding: CourseLayoutLatestItemViewBinding = DataBindingUtil.bind(viewHolder.itemView)!!

        //head
        binding.recyclerViewHead.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.recyclerViewHead.layoutManager = linearLayoutManager
        // Added at creation rather than in convert, because holders are recycled and adding a
        // decoration on every bind would stack the spacing.
        binding.recyclerViewHead.addItemDecoration(CommonHeadItemDecoration(context))
    }

    override fun convert(
        holder: BaseDataBindingHolder<CourseLayoutLatestItemViewBinding>,
        item: CourseDetails
    ) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.viewModel = item
            // Both branches set visibility, so a recycled view never keeps the audio icon from a
            // previous course.
            if (item.type == 2) {
                dataBinding.ivAudio.visibility = View.VISIBLE
            } else {
                dataBinding.ivAudio.visibility = View.GONE
            }

            // A new adapter per bind means no avatars or footer from the previously bound course
            // stay on a recycled row.
            val commonListItemHeadAdapter =
                CommonListItemHeadAdapter(R.layout.common_list_item_head_item_view)
            dataBinding.recyclerViewHead.adapter = commonListItemHeadAdapter
            val avatarList = mutableListOf<String>()
            item.partaker?.let { partaker ->
                for (partaker in partaker.withIndex()) {
                    // Only indices 0 to 2 are taken, so at most three avatars show; a blank avatar
                    // still adds an empty entry so the slot count matches.
                    if (partaker.index >= 3) {
                        break
                    }
                    if (partaker.value.avatar.isNullOrEmpty()) {
                        avatarList.add("")
                    } else {
                        avatarList.add(partaker.value.avatar!!)
                    }
                }
            }

            // Example: 5 partakers gives 3 avatars plus a footer built from partakerNum; with
            // exactly 3 partakers there is no footer.
            if (item.partaker != null && avatarList.isNotEmpty() && item.partaker!!.size > 3) {
                commonListItemHeadAdapter.setFooterView(
                    HeadUtils.getFooterViewList(
                        context,
                        item.partakerNum
                    ),
                    0,
                    LinearLayout.HORIZONTAL
                )
            }
            commonListItemHeadAdapter.setNewInstance(avatarList)


            // layoutPosition is read when the tap happens, so the reported position is still
            // correct after items move.
            ClickUtils.applySingleDebouncing(dataBinding.sl) {
                setOnItemClick(
                    it,
                    holder.layoutPosition
                )
            }


            dataBinding.executePendingBindings()
        }
    }
}
