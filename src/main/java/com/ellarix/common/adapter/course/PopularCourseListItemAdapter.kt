/*
 * Binds course entries into rows with a summary line built from duration, intensity and tier, and
 * a horizontal strip of up to three participant avatars. A count footer is added when there are
 * more than three participants. The host sets a category with setCourseCategory, which is read on
 * every bind: category 4 hides the avatar strip, and other values show it. Each bind creates a new
 * CommonListItemHeadAdapter for the strip, and taps on viewClick go to the item click listener
 * with the row position.
 */
package com.ellarix.common.adapter.course

import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.R
import com.ellarix.common.adapter.CommonListItemHeadAdapter
import com.ellarix.common.databinding.CourseLayoutPopularCourseListItemViewBinding
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.view.CommonHeadItemDecoration

class PopularCourseListItemAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<CourseDetails, BaseViewHolder>(layoutResId) {
    /**
     * Read only in convert, so a change takes effect only for rows bound afterwards, and the host
     * must rebind or notify for existing rows to update.
     */
    var mType: Int = -1
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The binding is created once per holder here and fetched again in convert; the !! throws
        // if the item layout is not a data-binding layout.
        val binding = DataBindingUtil.bind<CourseLayoutPopularCourseListItemViewBinding>(viewHolder.itemView)
        binding!!.recyclerViewHead.setHasFixedSize(true)
        val gridLayoutManager = LinearLayoutManager(context)
        gridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerViewHead.layoutManager = gridLayoutManager
        binding.recyclerViewHead.addItemDecoration(
            CommonHeadItemDecoration(context)
        )
    }

    override fun convert(holder: BaseViewHolder, item: CourseDetails) {
        val binding = holder.getBinding<CourseLayoutPopularCourseListItemViewBinding>()
        if (binding != null) {
            binding.viewModel = item
            val headAdapter = CommonListItemHeadAdapter(R.layout.common_list_item_head_item_view)
            binding.recyclerViewHead.adapter = headAdapter
            val headUrlList = arrayListOf<String>()
            // Only the first three partakers are used, and a missing avatar adds an empty string
            // so its slot keeps its place; for example, five partakers with the second lacking an
            // avatar give ["a", "", "c"].
            item.partaker?.forEachIndexed { index, partaker ->
                if (index < 3) {
                    if (!partaker.avatar.isNullOrEmpty()) {
                        headUrlList.add(partaker.avatar!!)
                    } else {
                        headUrlList.add("")
                    }
                }
            }
            if (headUrlList.size > 0) {
                binding.recyclerViewHead.isVisible = true
            } else {
                binding.recyclerViewHead.isVisible = false
            }
            // Uses the full partaker list size, so the five-partaker example gets a footer built
            // from item.partakerNum, while exactly three get none.
            if (item.partaker != null && headUrlList.isNotEmpty() && item.partaker!!.size > 3) {
                headAdapter.setFooterView(
                    HeadUtils.getFooterViewList(context, item.partakerNum),
                    0,
                    LinearLayout.HORIZONTAL
                )
            }
            ClickUtils.applySingleDebouncing(binding.viewClick) {
                setOnItemClick(it, holder.layoutPosition)
            }
            // The list is set after the footer so the footer follows the avatars in the fresh head
            // adapter.
            headAdapter.setNewInstance(headUrlList)
            // Category 4 hides the participant avatars
            if (mType == 4){
                binding.tvTime.text = NumberFormattingUtils.formatCourseIntro(
                    item.duration,
                    item.intensity,
                    item!!.tier
                )
                binding.recyclerViewHead.isVisible = false
            } else {
                binding.tvTime.text = NumberFormattingUtils.formatCourseIntro(
                    item.duration,
                    item.intensity,
                    item!!.tier
                )
                // For categories other than 4 the strip is made visible even when no avatars were
                // collected, overriding the check above.
                binding.recyclerViewHead.isVisible = true
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Call before the list is bound, since each row reads the category only when it is converted.
     */
    fun setCourseCategory(type: Int){
        mType = type
    }
}
