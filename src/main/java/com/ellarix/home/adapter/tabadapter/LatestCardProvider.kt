/*
 * Renders the latest-courses card: a horizontal, fixed-size list driven by a LatestItemAdapter,
 * plus a view-all link. The inner adapter is created once per view holder in onViewHolderCreated.
 * Each convert takes a LatestCardBean, rewires the item and view-all listeners, and sets the bean
 * as viewModel. It passes course.datas to the inner adapter only when compareLatestCoursesList
 * reports a difference.
 */
package com.ellarix.home.adapter.tabadapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.enum_.ClassTypeEnum
import com.ellarix.common.enum_.HomeLogEventEnum
import com.ellarix.common.enumtype.FilterTypeEnum
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.ellarix.common.view.home.HomeLatestItemDecoration
import com.ellarix.home.R
import com.ellarix.home.bean.LatestCardBean
import com.ellarix.home.databinding.HomeLayoutLatestCardViewBinding
import com.ellarix.home.ui.home.HomeFragment

class LatestCardProvider(
    var fragment: Fragment,
) : BaseItemProvider<Any>() {

    override fun getItemViewType(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.home_layout_latest_card_view
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        val mBinding = DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView) as HomeLayoutLatestCardViewBinding

        // The inner list is set up once here. convert reads the adapter back from recyclerView and
        // casts it, so it depends on this assignment.
        mBinding.recyclerView.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.addItemDecoration(HomeLatestItemDecoration(context))

        val latestItemAdapter = LatestItemAdapter(
            R.layout.home_layout_latest_item_view
        )
        mBinding.recyclerView.adapter = latestItemAdapter
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val mBinding = helper.getBinding<ViewDataBinding>() as HomeLayoutLatestCardViewBinding?
        if (mBinding != null) {
            val course = item as LatestCardBean
            val latestItemAdapter = mBinding.recyclerView.adapter as LatestItemAdapter
            // The listener captures this bind's course, and pos indexes course.datas. That matches
            // the adapter's rows because any size or compared-field mismatch triggers setList with
            // that same list.
            latestItemAdapter.setOnItemClickListener { adapter, view, pos ->
                // 点击latest item上报
                HomeBuriedPointUtils.homeLastestCourseClick(course.datas[pos].id)
                CourseListJumpUtils.goCourseDetails(course.datas[pos])
            }

            // 所有商品点击上报
            ClickUtils.applySingleDebouncing(mBinding.llViewAll) {
                (fragment as HomeFragment).logEvent(HomeLogEventEnum.LASTEST_COURSE_VIEW_ALL_CLICK.value)
                CourseListJumpUtils.goCourseTargetList(
                    ClassTypeEnum.LATEST.typeValue,
                    FilterTypeEnum.All.title,
                    -1
                )
            }

            mBinding.viewModel = course
            val latestCoursesList = latestItemAdapter.data
            // Only id, name and thumb are compared. A change confined to any other CourseDetails
            // field keeps the old rows in the adapter.
            if (!compareLatestCoursesList(latestCoursesList, course.datas)) {
                // 课程发生变化再更新课程
                latestItemAdapter.setList(course.datas)
            }
            mBinding.executePendingBindings()
        }
    }

    /**
     * Returns false on a size mismatch or at the first index where id, name or thumb differs.
     * Same-size lists where all three fields match, including two empty lists, return true.
     */
    private fun compareLatestCoursesList(
        adapterList: List<CourseDetails>,
        dataList: List<CourseDetails>,
    ): Boolean {
        if (adapterList.size != dataList.size) return false
        adapterList.forEachIndexed { index, item ->
            val item2 = dataList[index]
            if (item.id != item2.id) return false
            if (item.name != item2.name) return false
            if (item.thumb != item2.thumb) return false
        }
        return true
    }
}
