/*
 * Renders one page of the kits banner as a vertical RecyclerView of up to three kits.
 * createViewHolder sets up the list once per holder. bindData gives each bound page a new
 * CourseKitsItemAdapter filled from that page's datas. Tapping a row opens that kit's detail
 * screen and records two click events with the kit id.
 */
package com.ellarix.course.adapter.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellarix.common.utils.buriedpointutils.CourseTabBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.TrainingProgramBuriedPointUtils
import com.ellarix.common.view.home.HomeTrainingProgramItemDecoration
import com.ellarix.course.R
import com.ellarix.course.bean.CourseKitsPageBean
import com.ellarix.course.databinding.CourseLayoutCourseKitsPageItemViewBinding
import com.ellarix.course.ui.plan.coursekits.info.CourseKitsInfoActivity
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CourseKitsPageItemAdapter constructor(
    var fragment: Fragment,
    var context: Context
) : BaseBannerAdapter<CourseKitsPageBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.course_layout_course_kits_page_item_view
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View?,
        viewType: Int
    ): BaseViewHolder<CourseKitsPageBean> {
        // If itemView is null, no binding or list setup happens and only the base holder is
        // created.
        val binding = itemView?.let {
            DataBindingUtil.bind<CourseLayoutCourseKitsPageItemViewBinding>(it)
        }
        binding?.let {
            binding.recyclerViewTipPage.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(binding.recyclerViewTipPage.context)
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.recyclerViewTipPage.layoutManager = layoutManager
            // The layout manager and decoration are set here rather than in bindData, so rebinding
            // a page does not add more decorations.
            binding.recyclerViewTipPage.addItemDecoration(HomeTrainingProgramItemDecoration())
        }
        return super.createViewHolder(parent, itemView, viewType)
    }

    override fun bindData(
        holder: BaseViewHolder<CourseKitsPageBean>?,
        data: CourseKitsPageBean?,
        position: Int,
        pageSize: Int
    ) {
        // DataBindingUtil.bind returns the existing binding for an already bound view, so this
        // reuses the list configured in createViewHolder.
        val binding = DataBindingUtil.bind<CourseLayoutCourseKitsPageItemViewBinding?>(holder!!.itemView)
        binding?.let {
            val tipsListAdapter = CourseKitsItemAdapter(R.layout.course_layout_course_kits_item_view)
            binding.recyclerViewTipPage.adapter = tipsListAdapter
            // This position is the row's index inside the page adapter and shadows bindData's page
            // position, so it indexes data.datas directly; for example, the second row of any page
            // is data.datas[1].
            tipsListAdapter.setOnItemClickListener { _, _, position ->
                data?.let {
                    CourseKitsInfoActivity.startActivity(binding.recyclerViewTipPage.context, data.datas[position].id, true)
                    // Training Program Program tab 项
                    TrainingProgramBuriedPointUtils.programProgramClick(data.datas[position].id)
                    //课程分类program tab 项
                    CourseTabBuriedPointUtils.courseProgramClick(data.datas[position].id)
                }
            }
            data?.let {
                tipsListAdapter.setList(data.datas)
            }
        }
    }

}
