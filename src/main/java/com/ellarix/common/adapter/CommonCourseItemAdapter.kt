/*
 * Binds course list rows: each row's data binding gets its CourseDetails item, and a nested
 * horizontal RecyclerView shows up to three participant avatars through a
 * CommonListItemHeadAdapter. The nested list's layout manager, fixed size and divider are set once
 * per view holder, so convert only attaches an adapter and its data. When there are more than
 * three participants, a footer built by HeadUtils from partakerNum follows the avatars. Row taps
 * are debounced and forwarded as item clicks.
 */
package com.ellarix.common.adapter

import android.text.TextUtils
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.databinding.CommonCourseLayoutItemViewBinding
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.Partaker
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.view.CommonHeadItemDecoration

class CommonCourseItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseDetails, BaseDataBindingHolder<CommonCourseLayoutItemViewBinding>>(layoutResId) {
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<CommonCourseLayoutItemViewBinding>,
        viewType: Int
    ) {
        // This runs once per created holder, not on each bind, so adding the decoration here keeps
        // recycled rows from stacking a new CommonHeadItemDecoration every time they are rebound.
        super.onItemViewHolderCreated(viewHolder, viewType)

        val binding: CommonCourseLayoutItemViewBinding =
            DataBindingUtil.bind(viewHolder.itemView)!!
        //头像的适配器初始化
        // 如果我们知道每个列表项的布局大小不会影响RecyclerView的宽度或高度，那么我们可以设置为true以避免过多地布置和请求布局
        binding.recyclerViewHead.setHasFixedSize(true)
        // 设置layoutManager
        val linearLayoutManager = LinearLayoutManager(context)
        // 设置方向
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerViewHead.layoutManager = linearLayoutManager
        //item分隔线
        binding.recyclerViewHead.addItemDecoration(
            CommonHeadItemDecoration(context)
        )
    }

    override fun convert(
        holder: BaseDataBindingHolder<CommonCourseLayoutItemViewBinding>,
        item: CourseDetails
    ) {
        val binding: CommonCourseLayoutItemViewBinding? =
            holder.dataBinding
        if (binding != null) {
            binding.viewModel = item
            val headList = arrayListOf<String>()
            // recyclerView的适配器初始化
            val listItemHeadAdapter =
                CommonListItemHeadAdapter(R.layout.common_list_item_head_item_view)
            // A new head adapter on every bind replaces the one a recycled row held, so no avatars
            // or footer from the previous item carry over.
            binding.recyclerViewHead.adapter = listItemHeadAdapter

            // Only indices 0 to 2 add an entry, and a null or empty avatar adds "" so the
            // participant still gets a slot; five participants give three entries.
            item.partaker?.forEachIndexed { index, bean: Partaker ->
                if (index < 3) {
                    if (TextUtils.isEmpty(bean.avatar)) {
                        headList.add("")
                    } else {
                        bean.avatar?.let { headList.add(it) }
                    }
                }
            }
            // The footer is added only when there are more than three participants; three
            // participants show three avatars and no footer, five show three avatars plus the
            // footer.
            if (!item.partaker.isNullOrEmpty()&& headList.isNotEmpty() && item.partaker!!.size > 3) {
                listItemHeadAdapter.setFooterView(
                    HeadUtils.getFooterViewList(
                        context,
                        item.partakerNum,
                    ),
                    0,
                    LinearLayout.HORIZONTAL
                )
            }
            listItemHeadAdapter.setNewInstance(headList)

            // Repeated taps on the row within the debounce window count once, then go to the
            // adapter's item click listener with the holder's current position.
            ClickUtils.applySingleDebouncing(binding.sl) {
                setOnItemClick(it, holder.layoutPosition)
            }
            binding.executePendingBindings()
        }
    }

}
