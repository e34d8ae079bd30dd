/*
 * Shows recommended courses built from a plan passed in as JSON, lets the user pick up to six, and
 * turns the picks into a plan. Requests go through the view model with a paging cursor; its
 * observers fill the shared list, switch the load state and end pull-to-refresh or load-more. A
 * click handler toggles each item and keeps selectNum and the submit button in step. Submitting
 * copies the selected ids into the parsed plan and calls createQuest. The calendarPlanDetails
 * observer then shows a success dialog, opens the plan details and closes the activity.
 */
package com.ellarix.course.ui.plan.recommendedcourse

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.plan.CreatedPlanBean
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.plan.recommendedcourses.RecommendedCoursesItemAdapter
import com.ellarix.course.databinding.PlanFragmentRecommendedCoursesBinding
import com.ellarix.course.view.RecommendedCourseItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecommendedCoursesFragment :
    BaseFragment<RecommendedCoursesViewModel, PlanFragmentRecommendedCoursesBinding>() {

    /**
     * Set on the first list delivery; until then a load failure shows the empty page instead of
     * keeping an existing list.
     */
    var isLoaded: Boolean = false
    /**
     * Paging cursor taken from the last response and sent with every request; pull-to-refresh
     * resets it to 0 to fetch the first page.
     */
    var cursorId: Long = 0
    /**
     * Maps an item position to its selected flag; cleared whenever a refresh replaces the list,
     * because positions then refer to new items.
     */
    var selectMap: HashMap<Int, Boolean> = HashMap()

    var adapter = RecommendedCoursesItemAdapter(R.layout.plan_layout_recommended_courses_list_item_view)
    /**
     * Backing list handed to the adapter; observers clear or append to it and then call
     * notifyDataSetChanged.
     */
    var lists = arrayListOf<CourseDetails>()
    /**
     * True means the next response replaces the list, false means it is appended; it starts true
     * so the first load replaces.
     */
    var isRefreshLoad = true
    /**
     * Count of selected items, kept between 0 and 6 by the click handler and reset to 0 on
     * refresh.
     */
    var selectNum: Int = 0
    /**
     * Plan JSON read from the "contentPlan" argument; it is parsed again for every request and on
     * submit.
     */
    private var contentPlan: String = ""
    private var createdPlanBean: CreatedPlanBean? = null
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = RecommendedCoursesFragment().apply {

            // The bundle is expected to carry the plan JSON under "contentPlan".
            arguments = bundle
        }
    }

    override fun layoutResource(): Int {
        return R.layout.plan_fragment_recommended_courses
    }

    override fun viewModelClass(): Class<RecommendedCoursesViewModel> {
        return RecommendedCoursesViewModel::class.java
    }

    override fun initView() {
  // Registers the container with the load-state service, so mLoadService can later switch it to
  // the empty or success view.
  setLoadSir(dataBinding.ll)
        //初始化标题
        dataBinding.layoutTitle.tvTitle.text = StringUtils.getString(com.ellarix.common.R.string.workout_course_recom)
        initRefreshView()
        initRecyclerView()
    }

    override fun initViewListener() {
        dataBinding.apply {
            layoutTitle.ivBack.setOnClickListener(this@RecommendedCoursesFragment)
            tvInput.setOnClickListener(this@RecommendedCoursesFragment)
        }
    }
    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            // A missing key leaves contentPlan as an empty string.
            contentPlan = bundle.getString("contentPlan", "")
        }

        //获取推荐数据
        getAiRecommendList()

    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Retries with the current cursor, with the loading dialog shown.
        getAiRecommendList()
    }
    /**
     * 获取推荐列表
     */
    private fun getAiRecommendList(showDialog: Boolean = true) {
        createdPlanBean = GsonUtils.fromJson(contentPlan, CreatedPlanBean::class.java)
        Log.e("RecommendedCourses", "contentPlan:"+contentPlan)

        // Non-empty tagIds2 are sent as a filter; a plan with no tags still sends equipment and
        // intensity with null tags; with no parsed plan, only the cursor and dialog flag are sent.
        if (createdPlanBean != null && createdPlanBean?.tagIds2 != null && createdPlanBean?.tagIds2?.isNotEmpty() == true){
            viewModel.getCourseRecommendList(cursorId,createdPlanBean?.tagIds2,createdPlanBean?.useEquip,createdPlanBean?.intensity,showDialog)
        }else if (createdPlanBean != null) {
            viewModel.getCourseRecommendList(cursorId,null,createdPlanBean?.useEquip,createdPlanBean?.intensity,showDialog)
        }  else {
            viewModel.getCourseRecommendList(cursorId, isShowDialog = showDialog)
        }

    }

    override fun initDataListener() {
        viewModel.courseListBean.observe(viewLifecycleOwner){courseListBean ->
            cursorId = courseListBean.cursorId
            isLoaded = true
            // A refresh drops the old selection, so the count and the gray button style go back to
            // their unselected state.
            if (isRefreshLoad) {
                lists.clear()
                selectMap.clear()
                selectNum = 0
                dataBinding.tvInput.setBackgroundResource(R.drawable.course_gray_btn_bg)
                dataBinding.tvInput.setTextColor(Color.parseColor("#FF788494"))
            }
            lists.addAll(courseListBean.records)

            // Checked after the append, so a load-more that returns nothing keeps the success view
            // while earlier items remain.
            if (lists.isEmpty()) {
                showEmpty()
            } else {
                mLoadService?.showSuccess()
            }
            adapter.notifyDataSetChanged()

            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
            } else {
                // An empty page on load-more marks the footer as having no more data; a non-empty
                // page just ends the animation.
                if (courseListBean.records == null || courseListBean.records!!.isEmpty()){
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    dataBinding.refreshLayout.finishLoadMore()
                }

            }
         }

        // Runs after createQuest succeeds; only a non-null plan id shows the success dialog, waits
        // one second, opens the plan details and finishes the activity.
        viewModel.calendarPlanDetails.observe(viewLifecycleOwner) { planDetails ->
            val planId = planDetails.plan.id
            if (planId != null) {
                successDialog.show()
                launch {
                    async(Dispatchers.IO) {
                        // 延迟1秒后关闭弹窗并跳转计划详情
                        delay(1000)
                        successDialog.dismiss()
                        CourseListJumpUtils.goPlanDetails(
                            planId, true
                        )
                        requireActivity().finish()

                    }
                }

            }
        }

        viewModel.defUI.toastEvent.observe(this) {
            ToastUtils.showShort(it)
        }
        viewModel.isLoadFail.observe(viewLifecycleOwner) {isFail ->
            if (!isLoaded) {
                showEmpty()
            }
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
        }
    }


    /**
     * 初始化课程列表，最多选中6个
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        dataBinding.recyclerView.apply {
            val layoutManager = LinearLayoutManager(this@RecommendedCoursesFragment.context)
            //设置布局管理器
            layoutManager.orientation = RecyclerView.VERTICAL
            dataBinding.recyclerView.layoutManager = layoutManager
            //设置布局管理器
            dataBinding.recyclerView.layoutManager = LinearLayoutManager(this@RecommendedCoursesFragment.context)
            //设置Adapter
            dataBinding.recyclerView.adapter = this@RecommendedCoursesFragment.adapter
            addItemDecoration(RecommendedCourseItemDecoration(requireContext()))
            this@RecommendedCoursesFragment.adapter.setNewInstance(lists)
            this@RecommendedCoursesFragment.adapter.setOnItemClickListener { adapter, view, position ->
                //判断选中数量是否大于最大选中数量
                val bean = lists[position]
                // Example: with 6 selected, tapping an unselected item gives 6 + 1 > 6, so the
                // warning dialog shows and nothing changes; tapping a selected item still
                // deselects it.
                if (!bean.isSelected && selectNum + 1 > 6) {
                    showWarnDialog()
                    return@setOnItemClickListener
                }
                // The flag is toggled before the count so the count follows the new state.
                bean.isSelected = !bean.isSelected
                selectMap[position] = bean.isSelected
                adapter.notifyDataSetChanged()

                if (bean.isSelected) {
                    selectNum++
                } else {
                    selectNum--
                }
                // The submit button looks active (red, white text) from one selection up, and
                // returns to gray when the count falls to 0.
                if (selectNum > 0) {
                    dataBinding.tvInput.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_8)
                    dataBinding.tvInput.setTextColor(Color.parseColor("#ffffffff"))
                } else {
                    dataBinding.tvInput.setBackgroundResource(R.drawable.course_gray_btn_bg)
                    dataBinding.tvInput.setTextColor(Color.parseColor("#FF788494"))
                }

            }
        }
    }

    /**
     * warnDialog
     */
    private val warnDialog by lazy {
        // Warning dialog built on first use; tapping its root layout, tapping outside or pressing
        // back closes it.
        MaterialDialog(this.requireContext()).apply {
            customView(
                R.layout.plan_dialog_courses_select,
                noVerticalPadding = true, horizontalPadding = false
            )
            cancelable(true)
            cancelOnTouchOutside(true)
            show()
            getCustomView().findViewById<ConstraintLayout>(R.id.cl).setOnClickListener { dismiss() }
        }
    }

    /**
     * 显示warnDialog
     */
    private fun showWarnDialog() {
        warnDialog.show()
    }

    /**
     * 显示createSuccess dialog
     */
    internal val successDialog by lazy {
        // Success dialog that the user cannot close; the calendarPlanDetails observer dismisses it
        // after the one-second wait.
        MaterialDialog(this.requireContext()).apply {
            customView(
                com.ellarix.common.R.layout.common_dialog_plan_creat_success,
                noVerticalPadding = true, horizontalPadding = false
            )
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }
    }

    /**
     * 刷新view
     */
    private fun initRefreshView() {
        dataBinding.apply {
            dataBinding.refreshLayout.apply {
                //自定义头部
                setRefreshHeader(SunnyRefreshHeader(requireContext()))
                //自定义尾部
                setRefreshFooter(SunnyClassicsFooter(context))

                //刷新监听
                setOnRefreshListener {
                    cursorId = 0
                    isRefreshLoad = true
                    // No loading dialog here, since the refresh header already shows progress.
                    getAiRecommendList(false)
                }
                //加载更多监听
                setOnLoadMoreListener {
                    // Keeps the cursor from the last response, so the next page is appended.
                    isRefreshLoad = false
                    getAiRecommendList(false)
                }
            }

        }
    }


    override fun onViewClickEvent(v: View) {
        when (v.id) {
            dataBinding.layoutTitle.ivBack.id -> {
                requireActivity().finish()
            }

            dataBinding.tvInput.id -> {
                // Submit works only with 1 to 6 selections; with none, tapping the button does
                // nothing.
                if (selectNum in 1..6) {
                   val courseIds = arrayListOf<Long>()
                    // Collects ids of the selected items in list order, which is the order the
                    // courses are sent in.
                    for (i in lists){
                        if (i.isSelected){
                            courseIds.add(i.id)
                        }
                    }
                    // A fresh bean is parsed from contentPlan so the stored plan string is left
                    // unchanged; its result comes back through calendarPlanDetails.
                    val bean = GsonUtils.fromJson(contentPlan, CreatedPlanBean::class.java)
                    bean.courseIds = courseIds
                    viewModel.createQuest(bean)

                }
            }


        }
    }



}
