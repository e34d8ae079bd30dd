/*
 * Shows a paged list of course kits with pull-to-refresh and load-more, driven by a cursor
 * returned with each page. initData reads the arguments and makes the first request. A refresh
 * resets cursorId to 0, and load-more reuses the stored cursorId. isRefreshLoad tells the single
 * observer whether to replace or append the items and which refresh-layout finish call to make.
 * The observer edits the same lists that initView hands to the adapter, then calls
 * notifyDataSetChanged. Tapping an item opens the detail screen, and a plan-created event closes
 * the host activity.
 */
package com.ellarix.course.ui.plan.coursekits

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.buriedpointutils.TrainingProgramBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.CourseKitsListItemAdapter
import com.ellarix.course.databinding.PlanFragmentCourseKitsBinding
import com.ellarix.course.event.TrainingProgramPlanCreateSuccessEvent
import com.ellarix.course.ui.plan.coursekits.info.CourseKitsInfoActivity
import com.ellarix.course.view.CourseListItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseKitsFragment : BaseFragment<CourseKitsViewModel, PlanFragmentCourseKitsBinding>() {
    /**
     * Cursor for the next page. 0 asks for the first page, and each successful response overwrites
     * it with the response's cursorId.
     */
    var cursorId: Long = 0L
    var courseId: Long? = null
    var trainerId: Long? = null
    private var isViewAll = false
    private var substitute = false
    var isFromHome = false
    var lists = arrayListOf<CourseDetails>()
    var adapter: CourseKitsListItemAdapter = CourseKitsListItemAdapter(R.layout.course_layout_course_kits_list_item_view)
    var isLoaded: Boolean = false
    /**
     * Set to true by refresh and retry and to false by load-more. It must be set before the
     * request, because the response and failure observers read it.
     */
    var isRefreshLoad: Boolean = true //是否刷新

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): CourseKitsFragment {
            return CourseKitsFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun layoutResource(): Int {
        return R.layout.plan_fragment_course_kits
    }

    override fun viewModelClass(): Class<CourseKitsViewModel> {
        return CourseKitsViewModel::class.java
    }

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        dataBinding.layoutTitle.tvTitle.setText(StringUtils.getString(com.ellarix.common.R.string.workout_course_program_mt))

        dataBinding.refreshLayout.run {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setRefreshFooter(SunnyClassicsFooter(context))
            setOnRefreshListener {
                // Clearing the cursor makes this request fetch the first page again. isShowDialog
                // is false because the refresh header already shows progress.
                cursorId = 0L
                isRefreshLoad = true
                viewModel.getCourseKitsList(cursorId, courseId, trainerId, isShowDialog = false)
            }

            setOnLoadMoreListener {
                // The cursor is left as the last response set it, so this request fetches the page
                // after the items already shown.
                isRefreshLoad = false
                viewModel.getCourseKitsList(cursorId, courseId, trainerId, isShowDialog = false)
            }
        }
        dataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@CourseKitsFragment.context)
            adapter = this@CourseKitsFragment.adapter
            addItemDecoration(CourseListItemDecoration(requireContext()))
        }
        adapter.setNewInstance(lists)
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        adapter.setOnItemClickListener { _, view, position ->
            if (view.id == R.id.cl) {//计划Item跳详情页
                CourseKitsInfoActivity.startActivity(
                    requireContext(),
                    lists[position].id,
                    isViewAll,
                    substitute,
                    isFromHome
                )
                TrainingProgramBuriedPointUtils.programProgramClick(lists[position].id)
            }
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.layoutTitle.ivBack.id -> requireActivity().finish()
        }
    }

    override fun initData() {
        // With no arguments, every field keeps its default. A missing courseId or trainerId key
        // yields 0, which the view model sends as null.
        arguments?.let {
            isViewAll = it.getBoolean("isViewAll", false)
            substitute = it.getBoolean("substitute", false)
            courseId = it.getLong("courseId", 0L)
            trainerId = it.getLong("trainerId", 0L)
            isFromHome = it.getBoolean("isFromHome", false)
        }

        // The first load uses the default isShowDialog of true.
        viewModel.getCourseKitsList(cursorId, courseId, trainerId)
    }

    override fun initDataListener() {
        viewModel.courseListBean.observe(viewLifecycleOwner) {
            cursorId = it.cursorId
            isLoaded = true
            // For example, if 20 items are loaded and the user refreshes, the list is cleared and
            // the new page replaces it. If they load more instead, the new records are appended
            // after the 20.
            if (isRefreshLoad) lists.clear()
            lists.addAll(it.records)
            adapter.notifyDataSetChanged()
            // The empty state appears only when the combined list is empty, not when a single
            // load-more page is empty.
            if (lists.isEmpty()) {
                showEmpty()
            } else {
                mLoadService.showSuccess()
            }
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
            } else {
                // When load-more returns no records, the footer is put into its no-more-data
                // state, which ends further paging.
                if (!it.records.isNullOrEmpty()) {
                    dataBinding.refreshLayout.finishLoadMore()
                } else {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }

        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            // A failed refresh replaces the content with the network-error page. A failed
            // load-more only closes the footer, so items already shown stay visible.
            if (isRefreshLoad) {
                showNetWorkError()
                dataBinding.refreshLayout.finishRefresh()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun planCreateSuccessEvent(event: TrainingProgramPlanCreateSuccessEvent) {
        // Closes the whole host activity, not just this fragment.
        activity?.finish()
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Retry counts as a refresh, so a success replaces the list and another failure shows the
        // error page again.
        isRefreshLoad = true
        initData()
    }

    /**
     * Subscribes this fragment to the event bus, which lets planCreateSuccessEvent receive events.
     */
    override fun isOpenEventBus(): Boolean {
        return true
    }
}
