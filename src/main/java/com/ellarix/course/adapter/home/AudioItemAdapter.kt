/*
 * Shows one audio course per item, each with a small horizontal row of participant avatars. The
 * inner RecyclerView gets its layout once per holder. Each convert then gives it a new head
 * adapter holding up to three avatars, plus a count footer when there are more than three
 * participants. Taps on the card are debounced and forwarded as item clicks, which
 * AudioCardProvider handles.
 */
package com.ellarix.course.adapter.home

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
import com.ellarix.course.databinding.CourseLayoutAudioItemViewBinding

class AudioItemAdapter(layoutresId: Int) : BaseQuickAdapter<CourseDetails, BaseDataBindingHolder<CourseLayoutAudioItemViewBinding>>
    (layoutresId, null) {

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<CourseLayoutAudioItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The `!!` throws if the layout has no data binding. Layout manager and decoration are set
        // here once, so rebinding does not add them again.
        DataBindingUtil.bind<CourseLayoutAudioItemViewBinding>(viewHolder.itemView)!!.apply {
            this.recyclerViewHead.setHasFixedSize(true)
            this.recyclerViewHead.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            this.recyclerViewHead.addItemDecoration(CommonHeadItemDecoration(context))
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<CourseLayoutAudioItemViewBinding>,
        item: CourseDetails
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            viewModel = item
            // A new head adapter is created on every bind, so a footer from an earlier item cannot
            // carry over to a recycled view.
            val commonListItemHeadAdapter = CommonListItemHeadAdapter(R.layout.common_list_item_head_item_view)
            this.recyclerViewHead.adapter = commonListItemHeadAdapter
            val list: MutableList<String> = arrayListOf()
            item.partaker?.forEachIndexed { index, data ->
                if (index < 3) {
                    // A missing or empty avatar still adds an empty string, so the slot count
                    // stays equal to the number of listed participants.
                    if (data.avatar.isNullOrEmpty().not()) {
                        data.avatar?.let { list.add(it) }
                    } else {
                        list.add("")
                    }
                } else {
                    // This only skips the current element; the loop still visits the rest, and
                    // adds nothing past index 2.
                    return@forEachIndexed
                }
            }
            // The footer appears only with more than three participants. For example, five
            // participants with avatars [a, null, c, d, e] give the list [a, "", c] plus a footer
            // built from partakerNum.
            if (item.partaker.isNullOrEmpty().not() && list.isEmpty().not() && item.partaker?.size ?: 0 > 3) {
                commonListItemHeadAdapter.setFooterView(
                    HeadUtils.getFooterViewList(context, item.partakerNum), 0, 0
                )
            }
            // The avatars are set after the footer decision, on the same new adapter.
            commonListItemHeadAdapter.setNewInstance(list)

            this.cl.let {
                ClickUtils.applySingleDebouncing(it) {
                    setOnItemClick(it, holder.layoutPosition)
                }
            }
            executePendingBindings()
        }
    }
}
