/*
 * Shows one paged list for the integer type read from the fragment arguments. initData reads the
 * type, sets up the refresh layout and the RecyclerView, then requests the first page. The
 * observer in initDataListener handles only results of this type: it replaces the list on page 1,
 * appends on later pages, and advances mPage. Type 2 uses the world-tour adapter with its own
 * records, while types 1, 3 and 4 use the popular-course adapter with rows from a
 * PremiumCourseBean. Pull-to-refresh resets mPage to 1, and load-more requests the current mPage.
 */
package com.ellarix.course.ui.advancedcourseslist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellarix.common.adapter.course.PopularCourseListItemAdapter
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.bean.PremiumCourseBean
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.buriedpointutils.WorldTourBuriedPointUtils
import com.ellarix.common.view.course.PopularListDetailsItemDecoration
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseFragmentAdvancedCoursesListChildrenBinding
import com.ellarix.course.ui.plan.coursekits.info.CourseKitsInfoActivity

class AdvancedCoursesListChildrenFragment :
    BaseBluetoothFragment<AdvancedCoursesListViewModel, CourseFragmentAdvancedCoursesListChildrenBinding>() {
    /**
     * Used only when mType is 2.
     */
    private val worldTourAdapter: AdvancedCoursesListChildrenAdapter by lazy { AdvancedCoursesListChildrenAdapter() }

    /**
     * Used for every type except 2; it also receives mType as its course category.
     */
    private val adapter: PopularCourseListItemAdapter =
        PopularCourseListItemAdapter(com.ellarix.common.R.layout.course_layout_popular_course_list_item_view)

    /**
     * Stays -1 until initData reads "type"; Bundle.getInt yields 0 when the key is absent.
     */
    var mType: Int = -1
    /**
     * The next page to request. It starts at 1, goes up only after a non-empty page, and goes back
     * to 1 on refresh.
     */
    var mPage: Long = 1

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): AdvancedCoursesListChildrenFragment {
            return AdvancedCoursesListChildrenFragment().apply { arguments = bundle }
        }
    }

    override fun layoutResource(): Int = R.layout.course_fragment_advanced_courses_list_children

    override fun viewModelClass(): Class<AdvancedCoursesListViewModel> =
        AdvancedCoursesListViewModel::class.java

    override fun onViewClickEvent(view: View) {
    }

    override fun initView() {
    }

    override fun initViewListener() {
    }

    /**
     * mType must be set before initRecyclerView, because that method chooses the adapter from it.
     */
    override fun initData() {
        arguments?.run {
            mType = getInt("type")
        }
        initSmartRefreshLayout()
        initRecyclerView()
        viewModel.getAdvancedCoursesList(mType,mPage, isShowDialog = true)
    }

    override fun initDataListener() {
        viewModel.advancedCoursesList.observe(viewLifecycleOwner) {
            // Results tagged with another type are ignored.
            if (it.currentType == mType) {
                // Types 1, 3 and 4 fall through to the shared row handling below. Type 2 is
                // handled in full here, and any other type is dropped.
                val bean: PremiumCourseBean? = when (it.currentType) {
                    1 -> it.courses
                    2 -> {
                        val wordTour = it.wordTour
                        if (wordTour != null) {
                            if (wordTour.records.isNotEmpty()) {
                                // For example, 10 records on page 1 replace the list and mPage
                                // becomes 2, so the next load-more asks for page 2.
                                if (it.page==1L){
                                    worldTourAdapter.setNewInstance(wordTour.records.toMutableList())
                                    dataBinding.refreshLayout.finishRefresh()
                                }else{
                                    worldTourAdapter.addData(wordTour.records)
                                    dataBinding.refreshLayout.finishLoadMore()
                                }
                                mPage++

                            } else {
                                // An empty page clears the list only if it is page 1. It always
                                // marks the end of data and leaves mPage unchanged.
                                if (it.page==1L){
                                    worldTourAdapter.setNewInstance(mutableListOf())
                                    dataBinding.refreshLayout.finishRefresh()
                                }
                                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        } else {
                            // A null world-tour payload only stops both indicators; the list and
                            // mPage stay as they are.
                            dataBinding.refreshLayout.finishRefresh()
                            dataBinding.refreshLayout.finishLoadMore()
                        }
                        // Returning here keeps the PremiumCourseBean handling below from running
                        // for type 2.
                        return@observe
                    }
                    3 -> it.audios
                    4 -> it.packages
                    else -> return@observe
                }
                // Same page logic as type 2, applied to the rows of the selected bean.
                bean?.run {
                    if (rows.isNotEmpty()) {
                        if (it.page==1L){
                            adapter.setNewInstance(rows.toMutableList())
                            dataBinding.refreshLayout.finishRefresh()
                        }else{
                            adapter.addData(rows)
                            dataBinding.refreshLayout.finishLoadMore()
                        }

                        mPage++
                    } else {
                        if (it.page==1L){
                            adapter.setNewInstance(mutableListOf())
                            dataBinding.refreshLayout.finishRefresh()
                        }
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } ?: run {
                    dataBinding.refreshLayout.finishRefresh()
                    dataBinding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    private fun initSmartRefreshLayout() {
        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        dataBinding.refreshLayout.setRefreshFooter(SunnyClassicsFooter(dataBinding.refreshLayout.context))
        dataBinding.refreshLayout.setOnRefreshListener {
            // Resetting before the request makes the response count as page 1, so it replaces the
            // list instead of appending.
            mPage = 1
            viewModel.getAdvancedCoursesList(mType, mPage)
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
            // mPage already points past the last non-empty page received, so no increment is
            // needed here.
            viewModel.getAdvancedCoursesList(mType, mPage)
        }
    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.run {
            // Inside run, a bare adapter means the RecyclerView's property, which is why the
            // fragment's field is qualified on the else branch.
            layoutManager = LinearLayoutManager(this@AdvancedCoursesListChildrenFragment.context)
            if (mType==2){
                adapter = worldTourAdapter
            }else{
                adapter = this@AdvancedCoursesListChildrenFragment.adapter
                this@AdvancedCoursesListChildrenFragment.adapter.setCourseCategory(mType)
            }
            addItemDecoration(PopularListDetailsItemDecoration(requireContext()))
        }
            // Outside run, adapter is the fragment's popular-course adapter. Both listeners are
            // always set, but only the adapter attached above gets clicks.
            adapter.setOnItemClickListener { _, _, position ->
                when (mType) {
                    //课程
                    1, 3 -> {
                        // Types 1 and 3 open course details. Type 4 opens the kit screen with the
                        // item id, and any other type does nothing.
                        CourseListJumpUtils.goCourseDetails(adapter.data[position])
                    }
                    //课程包
                    4 -> {
                        CourseKitsInfoActivity.startActivity(requireContext(), adapter.data[position].id, true)
                    }
                }
            }
            // The click is tracked with the record id before the detail screen opens.
            worldTourAdapter.setOnItemClickListener { _, _, position ->
                //世界形象埋点
                WorldTourBuriedPointUtils.worldTourCourseClick(worldTourAdapter.data[position].id)
                RrouterCourseModuleJump.jumpRealSceneDetailsActivity(worldTourAdapter.data[position])
            }

    }

}
