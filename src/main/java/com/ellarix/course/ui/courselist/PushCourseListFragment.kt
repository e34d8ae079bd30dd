/*
 * Shows a paged list of courses filtered by a tag group id and class type taken from the fragment
 * arguments. initData reads the arguments and requests the first page. Pull-to-refresh and retry
 * reset the cursor to 0 and reload, while the adapter's load-more requests the next page from the
 * stored cursorId. Results arrive through the view model's courseListBeanTag LiveData and failures
 * through its optType LiveData, and both are handled only when their optType equals this
 * fragment's optType. The isRefreshLoad flag, set before each request, decides whether a result
 * replaces or extends lists and which completion call runs.
 */
package com.ellarix.course.ui.courselist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.CourseTargetListItemAdapter
import com.ellarix.course.databinding.CourseFragmentPushCourseListBinding
import com.ellarix.course.view.CourseListItemDecoration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PushCourseListFragment :
    BaseFragment<CourseListViewModel, CourseFragmentPushCourseListBinding>() {

    var tagGroupIdStr = ""
    var classType: Int = 0

    var isLoaded = false
    var isLoadFail = false

    /**
     * Cursor taken from the last successful response and sent with the next request; 0 asks for
     * the first page.
     */
    var cursorId: Long = 0L

    override fun layoutResource(): Int {
        return R.layout.course_fragment_push_course_list
    }

    override fun viewModelClass(): Class<CourseListViewModel> {
        return CourseListViewModel::class.java
    }

    /**
     * True means the next result replaces lists and ends the refresh animation, false means it is
     * appended as a load-more page.
     */
    var isRefreshLoad = true
    var lists: MutableList<CourseDetails> = mutableListOf()

    var adapter = CourseTargetListItemAdapter(R.layout.course_layout_course_list_item_view)


    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        dataBinding.run {
            layoutTitle.tvTitle.text = "Courses"

            //设置刷新头部
            refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
            refreshLayout.setOnRefreshListener {
                cursorId = 0L
                isRefreshLoad = true
                loadCourseList(false)
            }
            adapter.loadMoreModule.setOnLoadMoreListener {
                isRefreshLoad = false
                loadCourseList()
            }
            recyclerView.adapter = adapter
            //设置布局管理器
            recyclerView.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            //设置间隔
            recyclerView.addItemDecoration(CourseListItemDecoration(requireContext()))

            adapter.setOnItemClickListener { _, _, position ->
                if (isCanClick) {
                    // Blocks further taps for 300 ms, so a quick double tap opens the course
                    // details only once.
                    isCanClick = false
                    launch {
                        delay(300)
                        isCanClick = true
                    }
                    CourseListJumpUtils.goCourseDetails(lists[position])
                }
            }

            // The adapter gets the same lists instance that the observer below clears and refills.
            adapter.setNewInstance(lists)
        }
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.layoutTitle.ivBack.id -> {
                activity?.finish()
            }
        }
    }

    companion object {

        fun newInstance(bundle: Bundle): PushCourseListFragment {
            val courseTargetListFragment =
                PushCourseListFragment()
            courseTargetListFragment.arguments = bundle
            return courseTargetListFragment
        }
    }

    var isCanClick = true
    override fun initData() {
        arguments?.let {
            tagGroupIdStr = it.getString("tagGroupIdStr", "")
            classType = it.getInt("classType", 0)
        }

        // The first load shows a dialog; isRefreshLoad still holds its initial true, so the result
        // replaces the list.
        loadCourseList(true)
    }

    /**
     * Sent with every request and compared with optType on each result and error, so only
     * emissions carrying this value update this screen.
     */
    var optType = -999
    private fun loadCourseList(isShowDialog: Boolean = false) {
        viewModel.getCourseListTargetV2(
            optType, cursorId, classType, null, -1, tagGroupIdStr, isShowDialog
        )
    }


    override fun initDataListener() {
        viewModel.courseListBeanTag.observe(viewLifecycleOwner) {
            if (optType == it.optType) {
                isLoaded = true
                isLoadFail = false
                // Saved before touching the list so the next load-more continues from this page.
                cursorId = it.courseListBean.cursorId
                dataBinding.run {
                    if (isRefreshLoad) {
                        lists.clear()
                    }
                    lists.addAll(it.courseListBean.records)

                    adapter.setList(lists)

                    if (isRefreshLoad) {
                        refreshLayout.finishRefresh()
                        // On a refresh, zero records shows the empty state instead of an empty
                        // list.
                        if (it.courseListBean.records.isEmpty()) {
                            showEmpty()
                        } else {
                            mLoadService?.showSuccess()
                        }
                    } else {
                        // An empty load-more page calls loadMoreEnd, which stops further paging; a
                        // non-empty page calls loadMoreComplete so the next scroll can load again.
                        if (it.courseListBean.records.isNullOrEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

            }

        }

        /**
         * 接口错误监听
         */
        viewModel.optType.observe(viewLifecycleOwner) {
            // A failed refresh replaces the screen with the network error view, while a failed
            // load-more only marks the footer as failed and keeps the items already shown.
            if (it == optType) {
                if (isRefreshLoad) {
                    dataBinding.refreshLayout.finishRefresh()
                    isLoadFail = true
                    showNetWorkError()
                } else {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Same reset as pull-to-refresh, but the request shows a dialog.
        isRefreshLoad = true
        cursorId = 0L
        loadCourseList(true)
    }


}
