/*
 * Shows a horizontal strip of courses passed in through fragment arguments, ending in a "view all"
 * footer. pager_index picks the page: 0 is the latest courses, any other value is recommended.
 * newInstance packs the index and lists into a Bundle, and initData reads them back, so pagerIndex
 * is set only once initData has run. Item clicks open course details and the footer opens the
 * matching full list, each also logging a click event for that page.
 */
package com.ellarix.course.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.enum_.ClassTypeEnum
import com.ellarix.common.enumtype.FilterTypeEnum
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.home.CourseChannelBean
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutBuriedPointUtils
import com.ellarix.common.view.home.HomeLatestItemDecoration
import com.ellarix.course.R
import com.ellarix.course.adapter.home.LatestItemAdapter
import com.ellarix.course.databinding.FragmentCourseHomeRecommendedBinding

class CourseHomeRecommendedFragment : BaseFragment<BaseViewModel, FragmentCourseHomeRecommendedBinding>() {

    private val mLatestItemAdapter: LatestItemAdapter by lazy {
        LatestItemAdapter(R.layout.course_layout_latest_item_view).apply {
            // Each row is cast to CourseDetails to open its details, then the latest or featured
            // click is logged according to pagerIndex.
            setOnItemClickListener { _, _, position ->
                val course = data[position] as CourseDetails
                CourseListJumpUtils.goCourseDetails(course)
                if (pagerIndex == 0) {
                    //最新课程
                    WorkoutBuriedPointUtils.courseLatestCourseClick(course.id)
                } else {
                    //推荐课程
                    WorkoutBuriedPointUtils.courseFeaturedCourseClick(course.id)
                }
            }
        }
    }

    /**
     * Stays 0 until initData reads "pager_index"; Bundle.getInt also returns 0 when the key is
     * absent, which selects the latest-courses page.
     */
    private var pagerIndex = 0

    override fun layoutResource(): Int {
        return R.layout.fragment_course_home_recommended
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        dataBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            addItemDecoration(HomeLatestItemDecoration(requireContext()))
            adapter = mLatestItemAdapter
        }
    }

    override fun initData() {
        // With a null or empty list the adapter stays empty and no footer is added, so there is no
        // view-all entry.
        val courseList = requireArguments().getParcelableArrayList<CourseDetails>("course_list")
        pagerIndex = requireArguments().getInt( "pager_index")
        if (!courseList.isNullOrEmpty()) {
            mLatestItemAdapter.setNewInstance(courseList)
            // The footer from HeadUtils is appended after the course items and serves as the
            // view-all button.
            mLatestItemAdapter.setFooterView(
                HeadUtils.getFooterViewListMoreForHome(requireContext()),
                0,
                0
            )
            mLatestItemAdapter.footerLayout?.run {
                // Debouncing drops repeated taps, so a quick double tap does not open the list
                // twice.
                ClickUtils.applySingleDebouncing(this) {
                    clickAllView()
                }
            }
        }
    }

    /**
     * Page 0 opens the target list with the LATEST type, the All filter title and -1; any other
     * page opens the recommended list activity. Each branch also logs its own view-all event.
     */
    private fun clickAllView() {
        if (pagerIndex == 0) {
            //最新课程
            CourseListJumpUtils.goCourseTargetList(
                ClassTypeEnum.LATEST.typeValue,
                FilterTypeEnum.All.title,
                -1
            )
            WorkoutBuriedPointUtils.courseLatestViewallClick()
        } else {
            //推荐课程
            RrouterCourseModuleJump.jumpRecommendListActivity()
            WorkoutBuriedPointUtils.courseFeaturedViewallClick()
        }
    }


    companion object {
        fun newInstance(
            pagerIndex: Int,
            course: ArrayList<CourseDetails>,
            workoutTypes: ArrayList<CourseChannelBean>
        ) =
            CourseHomeRecommendedFragment().apply {
                // The keys here must match those read in initData.
                arguments = Bundle().apply {
                    putInt("pager_index", pagerIndex)
                    putParcelableArrayList("course_list",  course)
                    putSerializable("workout_types", workoutTypes)
                }
            }
    }

    override fun initDataListener() {

    }

    override fun initViewListener() {

    }

    override fun onViewClickEvent(view: View) {

    }
}
