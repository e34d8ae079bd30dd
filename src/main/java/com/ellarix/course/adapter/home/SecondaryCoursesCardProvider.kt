/*
 * Shows a home-feed card that holds a horizontal row of course channels. The multi-type outer
 * adapter calls onViewHolderCreated once per card view, which sets up the inner RecyclerView and
 * its SecondaryCoursesItemAdapter. It then calls convert on each bind: convert casts the item to
 * SecondaryCoursesCardBean, re-points the click listener at that bean and replaces the inner list
 * only when compareList sees a change. A tap opens SecondaryCourseTargetListActivity for the
 * tapped channel.
 */
package com.ellarix.course.adapter.home

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.home.CourseChannelBean
import com.ellarix.course.R
import com.ellarix.course.bean.SecondaryCoursesCardBean
import com.ellarix.course.databinding.CourseLayoutSecondaryCardViewBinding
import com.ellarix.course.ui.courselist.SecondaryCourseTargetListActivity
import com.ellarix.course.view.SecondaryCoursesItemDecoration

class SecondaryCoursesCardProvider : BaseItemProvider<Any>() {

    override fun getLayoutId(): Int = R.layout.course_layout_secondary_card_view

    /**
     * Key the outer adapter uses to route items to this provider, so it must differ from the types
     * of the other providers registered with it.
     */
    override fun getItemViewType(): Int = 12

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Binding here attaches the binding to itemView, which is what lets helper.getBinding in
        // convert find it later.
        val mBinding = DataBindingUtil.bind<CourseLayoutSecondaryCardViewBinding>(viewHolder.itemView)
        mBinding!!.let { binding ->
            binding.recyclerView.setHasFixedSize(true)
            val lm = LinearLayoutManager(binding.recyclerView.context)
            lm.orientation = LinearLayoutManager.HORIZONTAL
            binding.recyclerView.layoutManager = lm
            binding.recyclerView.addItemDecoration(SecondaryCoursesItemDecoration(binding.recyclerView.context))
            // The adapter is created once per view holder, so convert can cast
            // recyclerView.adapter back to this type.
            binding.recyclerView.adapter =
                SecondaryCoursesItemAdapter(R.layout.course_layout_secondary_courses_item_view)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val mBinding = helper.getBinding<CourseLayoutSecondaryCardViewBinding>()
        mBinding?.run {
            val secondaryCoursesCardBean = item as SecondaryCoursesCardBean
            ArrayList<Any>().addAll(secondaryCoursesCardBean.datas)
            val mAdapter = recyclerView.adapter as SecondaryCoursesItemAdapter
            // The listener is set again on every bind so it reads the bean currently shown, and
            // position indexes datas directly; a channel named Yoga gets the title "Yoga Courses",
            // and the last argument is false only when clazz is "mentalHealth".
            mAdapter.setOnItemClickListener { _, _, position ->
                val listData = ArrayList<CourseChannelBean>()
                listData.addAll(secondaryCoursesCardBean.workoutType2)
                SecondaryCourseTargetListActivity.startCourseList(
                    context,
                    "${secondaryCoursesCardBean.datas[position].name} Courses",
                    secondaryCoursesCardBean.datas[position].id,
                    listData,
                    secondaryCoursesCardBean.datas[position].clazz != "mentalHealth"
                )
            }
            // Skipping setList when nothing changed means the inner items are not rebound on every
            // outer bind.
            if (!compareList(mAdapter.data, secondaryCoursesCardBean.datas)) {
                mAdapter.setList(secondaryCoursesCardBean.datas)
            }
            // Applies the new bindings now instead of on the next frame, so the card is measured
            // with current data.
            executePendingBindings()
        }
    }

    /**
     * Lists match when sizes and ids agree at each index; names only count when both are
     * non-empty, so null versus "Yoga" is equal but "Yoga" versus "Run" is not.
     */
    private fun compareList(
        adapterList: List<CourseChannelBean>,
        dataList: List<CourseChannelBean>
    ): Boolean {
        if (adapterList.size != dataList.size) return false
        for ((index, item) in adapterList.withIndex()) {
            if (item.id != dataList[index].id) return false
            if (!item.name.isNullOrEmpty() &&
                !dataList[index].name.isNullOrEmpty() &&
                item.name != dataList[index].name
            ) return false
        }
        return true
    }

}
