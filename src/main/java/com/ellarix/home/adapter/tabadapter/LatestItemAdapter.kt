/*
 * Binds course details to list rows, each showing a horizontal nested list of up to three
 * participant avatars. Holder creation sets up the nested RecyclerView. Each convert then builds a
 * new head adapter, fills it, adds a count footer when there are more than three participants, and
 * forwards debounced taps on `sl` to the adapter's item click handling.
 */
package com.ellarix.home.adapter.tabadapter

import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.adapter.CommonListItemHeadAdapter
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.view.CommonHeadItemDecoration
import com.ellarix.home.databinding.HomeLayoutLatestItemViewBinding

class LatestItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseDetails, BaseDataBindingHolder<HomeLayoutLatestItemViewBinding>>(
        layoutResId
    ) {

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<HomeLayoutLatestItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The non-null assertion throws if binding the item view yields null.
        val binding = DataBindingUtil.bind<HomeLayoutLatestItemViewBinding>(viewHolder.itemView)!!

        binding.run {
            // Layout manager and decoration are set once per holder, not in convert, because each
            // addItemDecoration call adds another decoration and rebinding would stack them.
            recyclerViewHead.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerViewHead.layoutManager = layoutManager
            recyclerViewHead.addItemDecoration(CommonHeadItemDecoration(context))
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<HomeLayoutLatestItemViewBinding>,
        item: CourseDetails
    ) {
        val binding = holder.dataBinding ?: return

        binding.viewModel = item

        // A fresh adapter per bind replaces whatever a recycled holder still held, so heads from a
        // previous course never show in this row.
        val headListAdapter = CommonListItemHeadAdapter(R.layout.common_list_item_head_item_view)
        binding.recyclerViewHead.adapter = headListAdapter

        val headList: MutableList<String> = mutableListOf()

        item.partaker?.let {
            for ((index, partaker) in it.withIndex()) {
                // Only the first three participants contribute; five participants give three
                // entries.
                if (index >= 3)
                    break

                if (!partaker.avatar.isNullOrEmpty()) {
                    headList.add(partaker.avatar!!)
                } else {
                    // An empty entry still occupies a slot for a participant without an avatar.
                    headList.add("")
                }
            }
        }

        // The footer appears only with more than three participants: four give three heads plus a
        // footer built from partakerNum, while exactly three give no footer.
        if (item.partaker != null && headList.isNotEmpty() && (item.partaker?.size ?: 0) > 3) {
            headListAdapter.setFooterView(
                HeadUtils.getFooterViewList(
                    context,
                    item.partakerNum
                ),
                0,
                LinearLayout.HORIZONTAL
            )
        }

        headListAdapter.setNewInstance(headList)

        ClickUtils.applySingleDebouncing(
            binding.sl
        ) {
            // layoutPosition is read when the tap happens, so it reflects the row's position at
            // that time.
            setOnItemClick(it, holder.layoutPosition)
        }

        // Applies viewModel immediately, so a recycled row never shows the previous course for a
        // frame.
        binding.executePendingBindings()
    }
}
