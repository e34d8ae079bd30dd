/*
 * Shows the subjects card: a horizontal row of subject tiles with a View All link in the header
 * and another as a trailing footer. onViewHolderCreated builds the row, the adapter, the footer
 * and both View All handlers once per view. convert runs on each bind: it casts the item to
 * SubjectCardBean, re-points tile clicks at that bean and resets the list only when
 * compareLatestCoursesList finds a change. Tile taps open the subject page and log a click event.
 */
package com.ellarix.course.adapter.home

import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.home.SubjectBean
import com.ellarix.common.network.bean.home.SubjectCardBean
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutBuriedPointUtils
import com.ellarix.common.view.home.HomeSubjectItemDecoration
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseLayoutSubjectCardViewBinding

class SubjectsCardProvider(fragment: Fragment) : BaseItemProvider<Any>() {

    var fragment: Fragment

    init {
        this.fragment = fragment
    }

    override fun getLayoutId(): Int = R.layout.course_layout_subject_card_view

    /**
     * Outer-adapter view type for this card; it must not clash with other providers such as the
     * tips card's 18.
     */
    override fun getItemViewType(): Int = 19

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Attaching the binding here is what lets convert fetch it with getBinding.
        val mBinding = DataBindingUtil.bind<CourseLayoutSubjectCardViewBinding>(viewHolder.itemView)
        mBinding?.let { binding ->
            binding.recyclerView.setHasFixedSize(true)
            val lm = LinearLayoutManager(binding.recyclerView.context)
            lm.orientation = LinearLayoutManager.HORIZONTAL
            binding.recyclerView.layoutManager = lm
            binding.recyclerView.addItemDecoration(HomeSubjectItemDecoration(binding.recyclerView.context))
            // The header link and the footer below go to the same list screen and log the same
            // event, so both must change together.
            ClickUtils.applySingleDebouncing(binding.llViewAll) {
                RrouterCourseModuleJump.jumpSubjectListActivity()
                WorkoutBuriedPointUtils.courseCollectionsViewallClick()
            }
            val mAdapter = SubjectItemAdapter(R.layout.course_layout_subject_item_view)
            // Index 0 with horizontal orientation places the footer in the footer layout so it
            // trails the last tile in the row.
            mAdapter.setFooterView(
                HeadUtils.getFooterViewListMoreForHome(binding.recyclerView.context),
                0,
                LinearLayout.HORIZONTAL
            )
            // The footer has its own debounced handler, so its taps never reach the item listener
            // set in convert.
            mAdapter.footerLayout?.let {
                ClickUtils.applySingleDebouncing(it) {
                    RrouterCourseModuleJump.jumpSubjectListActivity()
                    WorkoutBuriedPointUtils.courseCollectionsViewallClick()
                }
            }
            binding.recyclerView.adapter = mAdapter
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val mBinding = helper.getBinding<CourseLayoutSubjectCardViewBinding>()
        mBinding?.run {
            val subjectsCardBean = item as SubjectCardBean
            val mAdapter = recyclerView.adapter as SubjectItemAdapter
            // Set on every bind so position indexes the current bean's datas, matching the
            // adapter's list after setList.
            mAdapter.setOnItemClickListener { _, _, position ->
                val bean = subjectsCardBean.datas[position]
                RrouterLoginModuleJump.jumpSubjectPage(bean.id)
                WorkoutBuriedPointUtils.courseCollectionsCourseClick(bean.id)
            }
            if (!compareLatestCoursesList(mAdapter.data, subjectsCardBean.datas)) {
                mAdapter.setList(subjectsCardBean.datas)
            }
            executePendingBindings()
        }
    }

    /**
     * Returns false when the size, or the id, name or thumb at any index, differs; unlike the
     * secondary card, a null name against a non-null name counts as a change.
     */
    private fun compareLatestCoursesList(
        adapterList: List<SubjectBean>,
        dataList: List<SubjectBean>
    ): Boolean {
        if (adapterList.size != dataList.size) return false
        for ((index, item) in adapterList.withIndex()) {
            if (item.id != dataList[index].id) return false
            if (item.name != dataList[index].name) return false
            if (item.thumb != dataList[index].thumb) return false
        }
        return true
    }
}
