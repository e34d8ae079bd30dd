/*
 * Shows a pageable list of replacement courses for one slot of an AI-recommended plan and hands
 * the tapped course back to the host activity. Refresh, load-more and retry all set cursorId and
 * isRefreshLoad, then request a page through loadCourseList. The swapCoursesPage observer stores
 * the next cursor, then rebuilds or extends planAddCourses and closes the refresh or load-more
 * state.
 */
package com.ellarix.course.ui.plan.airecommended

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.PlanAddCourseDetails
import com.ellarix.common.network.bean.plan.CreatedAiRecommendedPlanBean
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.plan.PlanCourseAddCourseItemAdapter
import com.ellarix.course.databinding.PlanFragmentAiRecommendedChangeCoursesBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout

class AiRecommendedChangeCoursesFragment : BaseFragment<AiRecommendedChangeViewModel, PlanFragmentAiRecommendedChangeCoursesBinding>() {

    override fun layoutResource(): Int = R.layout.plan_fragment_ai_recommended_change_courses

    override fun viewModelClass(): Class<AiRecommendedChangeViewModel> = AiRecommendedChangeViewModel::class.java

    /**
     * These three values are only read from the arguments and echoed back in the result intent, so
     * the caller can tell which slot the chosen course replaces.
     */
    var fIndex: Int = 0
    var cIndex: Int = 0
    var stretchFlag: Int = 0

    var dayCourses: ArrayList<Long> = arrayListOf()
    /**
     * planCourses decides which listed courses show as selected, while dayCourses is only sent as
     * JSON with the stretch request on refresh.
     */
    var planCourses: ArrayList<Long> = arrayListOf()

    var planBean: CreatedAiRecommendedPlanBean? = null

    private val courseAdapter = PlanCourseAddCourseItemAdapter(R.layout.plan_layout_course_add_course_item_view)
    var planAddCourses: ArrayList<PlanAddCourseDetails> = arrayListOf()

    var isRefreshLoad = true     //是否刷新
    /**
     * Set to 0 for a fresh load and replaced by the cursor each response returns, so load-more
     * continues after the last page received.
     */
    var cursorId: Long = 0

    companion object {
        fun newInstance(bundle: Bundle): AiRecommendedChangeCoursesFragment {
            val fragment = AiRecommendedChangeCoursesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        dataBinding.tvTitle.text = StringUtils.getString(com.ellarix.common.R.string.plan_create_change_mt)
        setLoadSir(dataBinding.refreshLayout)
        arguments?.let {
            fIndex = it.getInt("fIndex", 0)
            cIndex = it.getInt("cIndex", 0)
            stretchFlag = it.getInt("stretchFlag", 0)
            // Both casts expect serializable ArrayList<Long> values, and a missing key gives null,
            // which makes the cast throw.
            dayCourses = it.getSerializable("dayCourses") as ArrayList<Long>
            planCourses = it.getSerializable("planCourses") as ArrayList<Long>

            planBean = it.getParcelable("planBean")
            // Without a plan bean no course request is ever sent, because loadCourseList needs it
            // too.
            if (planBean != null) {
                cursorId = 0
                planBean!!.cursorId = 0
                viewModel.getPlanSwapList(planBean!!, true)
            }
        }

        dataBinding.run {
            refreshLayout.run {
                setRefreshHeader(SunnyRefreshHeader(requireContext()))
                setRefreshFooter(SunnyClassicsFooter(context))
                // Pull-to-refresh restarts from cursor 0 and replaces the list; it also requests
                // the stretch list with that zero cursor.
                setOnRefreshListener {

                    cursorId = 0
                    isRefreshLoad = true
                    loadCourseList()
                    // 加载拉伸动作
                    viewModel.getPlanStretchList(cursorId, GsonUtils.toJson(dayCourses), false)
                }
                // Load-more keeps the current cursorId, so the next page is appended.
                setOnLoadMoreListener { refreshLayout: RefreshLayout? ->
                    isRefreshLoad = false
                    loadCourseList()
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
                this.orientation = LinearLayoutManager.VERTICAL
            }
            recyclerView.adapter = courseAdapter
            courseAdapter.setNewInstance(planAddCourses)
            courseAdapter.setOnItemClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.cl -> {
                        val details = planAddCourses[position].courseDetails
                        val intent = Intent()
                        intent.putExtra("selsetCourseDetails", details as Parcelable)
                        intent.putExtra("fIndex", fIndex)
                        intent.putExtra("cIndex", cIndex)
                        intent.putExtra("stretchFlag", stretchFlag)
                        // The request constant is passed as the result code, and the intent
                        // carries the tapped course and the slot values.
                        activity?.setResult(AiRecommendedChangeActivity.changeCourseRequest, intent)
                        activity?.finish()
                    }
                }
            }
        }
    }

    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)
    }

    override fun onViewClickEvent(v: View) {
        when (v.id) {
            dataBinding.ivBack.id -> {
                activity?.finish()
            }
        }
    }

    override fun initDataListener() {
        //课程列表
        viewModel.swapCoursesPage.observe(viewLifecycleOwner) {
            it.let { ai ->
                cursorId = ai.cursorId
                // On refresh the old rows are dropped before the page is added, while load-more
                // appends.
                if (isRefreshLoad) {
                    planAddCourses.clear()
                }
                // A record is marked selected when its id is in planCourses: with planCourses [5,
                // 9], id 9 is selected and id 7 is not.
                ai.records.forEach { courseToDataItem ->
                    var selectWorkout = false
                    planCourses.forEach { selectCourseId ->
                        if (selectCourseId == courseToDataItem.id) {
                            selectWorkout = true
                        }
                    }
                    val dataItem = PlanAddCourseDetails(courseToDataItem, selectWorkout)
                    planAddCourses.add(dataItem)
                }
                courseAdapter.notifyDataSetChanged()
                // The empty check looks at the accumulated list, so an empty load-more page still
                // leaves earlier rows visible.
                if (planAddCourses.isEmpty()) {
                    showEmpty()
                } else {
                    mLoadService?.showSuccess()
                }
                if (isRefreshLoad) {
                    dataBinding.refreshLayout.finishRefresh()
                } else {
                    // An empty load-more page is treated as the end of the list, so the footer
                    // switches to its no-more-data state.
                    if (ai.records.isNullOrEmpty()) {
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        dataBinding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
    }


    /**
     * Retry works like a refresh, and its page replaces the list when it arrives.
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        cursorId = 0
        isRefreshLoad = true
        loadCourseList(true)
    }

    /**
     * Copies the current cursor into the plan bean before each request, because the view model
     * only receives the bean.
     */
    fun loadCourseList(isShowDialog: Boolean = false) {
        planBean?.let {
            it.cursorId = cursorId
            viewModel.getPlanSwapList(it, true)
        }
    }

    override fun initData() {
    }


}
