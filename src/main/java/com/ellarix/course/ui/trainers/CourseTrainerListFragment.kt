/*
 * Shows trainers in a three-column grid, with pull-to-refresh and load-more fetching 15 rows per
 * request. The refresh and load-more listeners set page and isRefreshLoad and then ask the view
 * model. The lists observer replaces or appends the shared list, advances page, and closes
 * whichever indicator is open. A failure closes the same indicator and leaves the data alone.
 */
package com.ellarix.course.ui.trainers

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.Trainer
import com.ellarix.common.utils.buriedpointutils.TrainerDetailsBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.CourseTrainerListItemAdapter
import com.ellarix.course.databinding.CourseFragmentCourseTrainerListBinding
import com.ellarix.course.view.SpaceItemDecoration

class CourseTrainerListFragment
    : BaseFragment<CourseTrainerListViewModel, CourseFragmentCourseTrainerListBinding>() {

    var adapter: CourseTrainerListItemAdapter = CourseTrainerListItemAdapter(R.layout.course_layout_trainer_list_item_view)
    var lists = ArrayList<Trainer>()
    // Records which gesture started the pending request, and both the result and failure observers
    // read it. page is the next page to ask for. For example, after the first result arrives, page
    // becomes 2, load-more requests page 2, and that result moves page to 3.
    var isRefreshLoad = true
    var page = 1

    override fun layoutResource(): Int {
        return R.layout.course_fragment_course_trainer_list
    }

    override fun viewModelClass(): Class<CourseTrainerListViewModel> {
        return CourseTrainerListViewModel::class.java
    }

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        dataBinding.layoutTitle.tvTitle.text = getString(com.ellarix.common.R.string.workout_course_trainer_mt)
        val recyclerView = dataBinding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = adapter
        // The index i reads from lists, which holds the same items that are shown in the adapter.
        adapter.setOnItemClickListener { adapter, view, i ->
            if (view.id == R.id.cl_view) {
                TrainerDetailsActivity.startActivity(requireContext(), lists[i].uid)
                TrainerDetailsBuriedPointUtils.trainerDetailsClick(lists[i].uid)
            }
        }
        val spacing: Int = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(120f) * 3) / 6
        recyclerView.addItemDecoration(SpaceItemDecoration(requireContext()))

        val refreshLayout = dataBinding.refreshLayout
        refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        refreshLayout.setRefreshFooter(SunnyClassicsFooter(refreshLayout.context))
        // Refresh resets page to 1 and marks the request as a refresh, so the observer clears
        // lists before adding. The false argument skips the loading dialog.
        refreshLayout.setOnRefreshListener {
            page = 1
            isRefreshLoad = true
            viewModel.getTrainerList(page, 15, false)
        }
        // Load-more keeps the page that the previous result already advanced.
        refreshLayout.setOnLoadMoreListener {
            isRefreshLoad = false
            viewModel.getTrainerList(page, 15, false)
        }
        adapter.setNewInstance(lists)
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        if (view.id == dataBinding.layoutTitle.ivBack.id) {
            requireActivity().finish()
        }
    }

    override fun initData() {
        viewModel.getTrainerList(1, 15)
    }

    override fun initDataListener() {
        // Null emissions are ignored. Every non-null result advances page, even an empty one. An
        // empty list overall shows the empty state. An empty load-more result ends paging with no
        // more data.
        viewModel.lists.observe(viewLifecycleOwner) {
            it?.let {
                page = page.plus(1)
                if (isRefreshLoad) lists.clear()
                lists.addAll(it)
                if (lists.isEmpty()) {
                    showEmpty()
                } else {
                    mLoadService?.showSuccess()
                }
                adapter.setList(lists)
                if (isRefreshLoad) {
                    dataBinding.refreshLayout.finishRefresh()
                } else {
                    if (it.isEmpty()) {
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        dataBinding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
        // A failure leaves page and lists unchanged, so the next load-more asks for the same page
        // again.
        viewModel.isLoadFail().observe(viewLifecycleOwner) {
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    // Retrying repeats the first-page request from initData, using the view model's default dialog
    // flag.
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        initData()
    }

    companion object {

        /**
         * 创建一个fragment
         */
        fun newInstance(): CourseTrainerListFragment {
            return CourseTrainerListFragment()
        }
    }

}
