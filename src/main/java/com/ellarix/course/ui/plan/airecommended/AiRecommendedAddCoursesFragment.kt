/*
 * Shows a paged, pull-to-refresh list of courses that can be added to one day of a plan, and
 * returns the tapped course to the calling activity. The launch arguments give the day index, the
 * day's course ids and the whole plan's course ids. The day's ids go to the view model as JSON to
 * fetch pages by cursor, and the plan's ids mark which fetched courses are already selected. The
 * addCoursesPage observer replaces or appends to the list depending on isRefreshLoad, which each
 * trigger sets before loading, and keeps cursorId for the next page.
 */
package com.ellarix.course.ui.plan.airecommended

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.PlanAddCourseDetails
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.plan.PlanCourseAddCourseItemAdapter
import com.ellarix.course.databinding.PlanFragmentAiRecommendedChangeCoursesBinding

class AiRecommendedAddCoursesFragment :
    BaseFragment<AiRecommendedChangeViewModel, PlanFragmentAiRecommendedChangeCoursesBinding>() {

    companion object {

        fun newInstance(bundle: Bundle): AiRecommendedAddCoursesFragment {
            val fragment = AiRecommendedAddCoursesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Paging cursor taken from the last page received; 0 requests the first page.
     */
    var cursorId:Long = 0
    var fIndex: Int = 0
    var dayCourses = ArrayList<Long>() //当前天当前课程
    var planCourses = ArrayList<Long>() //整个计划的课程
    private var courseAdapter =
        PlanCourseAddCourseItemAdapter(R.layout.plan_layout_course_add_course_item_view)
    var planAddCourses = java.util.ArrayList<PlanAddCourseDetails>()
    /**
     * True when the next result should replace the list and end a refresh, false when it should be
     * appended and end a load-more; it must be set before each load.
     */
    var isRefreshLoad = true

    override fun layoutResource() = R.layout.plan_fragment_ai_recommended_change_courses
    override fun viewModelClass() = AiRecommendedChangeViewModel::class.java
    override fun initData() {}

    override fun initView() {
        dataBinding.tvTitle.text = StringUtils.getString(com.ellarix.common.R.string.plan_create_change_mt)
        setLoadSir(dataBinding.refreshLayout)
        arguments?.let {
            fIndex = it.getInt("fIndex", 0)
            // Both lists are cast without checks, so the caller must put an ArrayList of Long
            // under each key or the cast throws.
            dayCourses =
                it.getSerializable("dayCourses") as ArrayList<Long>
            planCourses =
                it.getSerializable("planCourses") as ArrayList<Long>
            loadCourseList(true)
        }

        dataBinding.refreshLayout.apply {
            //刷新头部
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setRefreshFooter(SunnyClassicsFooter(context))
            setOnRefreshListener {
                // Resetting the cursor makes the refresh start from the first page, and
                // isRefreshLoad makes its result replace the list.
                cursorId = 0
                isRefreshLoad = true
                loadCourseList(false)
                viewModel.getPlanStretchList(cursorId,GsonUtils.toJson(dayCourses),false)

            }
            setOnLoadMoreListener {
                isRefreshLoad = false
                loadCourseList(false)
            }

        }

        dataBinding.recyclerView.apply {
            this.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = courseAdapter
            courseAdapter.setNewInstance(planAddCourses)
            courseAdapter.setOnItemClickListener { _, view, position ->
                if (view.id == R.id.cl) { //课程详情
                    val course = planAddCourses[position].courseDetails
                    val intent = Intent()
                    intent.putExtra("selsetCourseDetails", course)
                    intent.putExtra("fIndex", fIndex)
                    if (activity != null) {
                        activity?.setResult(
                            AiRecommendedChangeActivity.addCourseRequest,
                            intent
                        )
                        activity?.finish()
                    }
                }
            }
        }
    }

    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        if (view.id == dataBinding.ivBack.id) {
            activity?.finish()
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Retry starts again from the first page and shows the loading dialog, like the first load
        // in initView.
        cursorId =0L
        isRefreshLoad =true
        loadCourseList(true)
    }

    override fun initDataListener() {
        //课程列表
        viewModel.addCoursesPage.observe(viewLifecycleOwner) {
            // The cursor is stored before processing so the next load-more continues after this
            // page.
            cursorId = it.cursorId
            if(isRefreshLoad){
                planAddCourses.clear()
            }
            // A record is marked selected when its id is in planCourses; e.g. with planCourses [5,
            // 9], a record with id 9 is selected and one with id 7 is not.
            for (bean in it.records) { //处理数据
                var isSelected = false
                for (bean2 in planCourses) {
                    if (bean2 == bean.id) {
                        isSelected = true
                    }
                }
                val addCourseBean = PlanAddCourseDetails(
                    bean,
                    isSelected
                )
                planAddCourses.add(addCourseBean)
            }
            courseAdapter.notifyDataSetChanged()
            // The empty state is judged on the whole list, so an empty later page after earlier
            // ones still shows success.
            if(planAddCourses.isEmpty()){
                showEmpty()
            }else{
                mLoadService?.showSuccess()
            }
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
            } else {
                // An empty or null page ends paging with no more data; a non-empty page allows
                // further loads.
                if (it.records.isNullOrEmpty()) {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    dataBinding.refreshLayout.finishLoadMore()
                }
            }
        }
    }
    private fun loadCourseList(isShowDialog: Boolean = false) {
        // The day's course ids are sent as a JSON string; isShowDialog is true only for the first
        // load and for retry.
        viewModel.getPlanStretchList(cursorId,GsonUtils.toJson(dayCourses),isShowDialog)
    }

}
