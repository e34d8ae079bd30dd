/*
 * Shows the user's favorite courses as a horizontal row on the home page, or a hint image when
 * there are none. newInstance packs the card bean into the arguments bundle, and initData reads it
 * back. initData builds the course list, fills the shared adapter, adds a "more" footer and wires
 * item clicks to course detail screens. initView only sets up the RecyclerView around that same
 * adapter field. The click handler indexes favoriteList directly, so it relies on the adapter
 * showing that list in the same order.
 */
package com.ellarix.home.ui.workoutclasses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.ellarix.common.R
import com.ellarix.common.adapter.CommonCourseItemAdapter
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.eventbus.CoursesGoTopEvent
import com.ellarix.common.eventbus.MainTabChangeBean
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.ellarix.common.view.home.HomeLatestItemDecoration
import com.ellarix.home.bean.WorkoutClassesCardBean
import com.ellarix.home.databinding.HomeFragmentWorkoutClassFavoriteBinding
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.EventBus

/***********************************************************************************
 * Module:      【首页】- <首页-主页-收藏>
 * Description: This file is 【首页】- <首页-主页-收藏>
 ***********************************************************************************/
class WorkoutClassesFavoriteFragment : BaseFragment<BaseViewModel, HomeFragmentWorkoutClassFavoriteBinding>() {

    companion object {
        /**
         * The card is stored as a Parcelable under "workoutClassesCard". initData reads the same
         * key, so the two strings must stay equal or initData skips all its work.
         */
        fun newInstance(workoutClassesCard: WorkoutClassesCardBean): WorkoutClassesFavoriteFragment {
            return WorkoutClassesFavoriteFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("workoutClassesCard", workoutClassesCard)
                arguments = bundle
            }
        }
    }

    /**
     * This one adapter instance is shared: initView attaches it to rvHistory, and initData fills
     * it and sets its footer and item click listener.
     */
    var adapter: CommonCourseItemAdapter = CommonCourseItemAdapter(R.layout.common_course_layout_item_view)
    override fun layoutResource(): Int = com.ellarix.home.R.layout.home_fragment_workout_class_favorite

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * Before the base class inflates the layout, AutoSize scales density to a 375-wide design,
     * based on width, so the layout's sizes use that density.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AutoSize.autoConvertDensity(requireActivity(), 375f, true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    /**
     * Items are laid out horizontally, and setHasFixedSize tells RecyclerView that item changes do
     * not alter the list's own size.
     */
    override fun initView() {
        dataBinding!!.rvHistory.setHasFixedSize(true)
        dataBinding.rvHistory.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        dataBinding.rvHistory.addItemDecoration(HomeLatestItemDecoration(context!!))
        dataBinding.rvHistory.adapter = adapter
    }

    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.ivHint, this)
    }

    /**
     * Tapping the empty-state hint posts MainTabChangeBean(1, 0) and then CoursesGoTopEvent on the
     * default EventBus.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivHint.id -> {
                EventBus.getDefault().post(MainTabChangeBean(1, 0))
                EventBus.getDefault().post(CoursesGoTopEvent())
            }
        }
    }

    /**
     * If the arguments or the card are missing, the whole block is skipped, so the adapter stays
     * empty and the views keep their layout visibilities.
     */
    override fun initData() {
        val workoutClassesCard = arguments?.getParcelable<WorkoutClassesCardBean>("workoutClassesCard")
        workoutClassesCard?.run {

            val favoriteList = arrayListOf<CourseDetails>()
            favorite.forEach {
                // Favorites with a null course are dropped, so favoriteList can be shorter than
                // favorite. For example, three favorites with one null course give two items, and
                // adapter positions refer to favoriteList.
                it.course?.let {
                    // For courseType 2 the intensity shown is replaced by sunnyIntensity; this
                    // writes into the course object held by the card.
                    if(it.courseType == 2){
                        it.intensity = it.sunnyIntensity
                    }
                    favoriteList.add(it)
                }
            }
            adapter.setList(favoriteList)
            if (favoriteList.isNotEmpty()) {
                dataBinding.ivHint.visibility = View.GONE
                dataBinding.rvHistory.visibility = View.VISIBLE
                // The footer is added at index 0 with horizontal orientation, so it follows the
                // items in the row. Its debounced click opens the full collection list.
                adapter.setFooterView(HeadUtils.getFooterViewListMoreForHome(context!!), 0, LinearLayout.HORIZONTAL)
                adapter.footerLayout?.let {
                    ClickUtils.applySingleDebouncing(it) {
                        //查看更多
                        CourseListJumpUtils.goCollectionList()
                    }
                }
            } else {
                // With an empty list, the hint is shown and the list hidden. Tapping the hint is
                // handled in onViewClickEvent.
                dataBinding.ivHint.visibility = View.VISIBLE
                dataBinding.rvHistory.visibility = View.GONE
            }
            //点击item
            adapter.setOnItemClickListener { _, _, position ->
                HomeBuriedPointUtils.homeWorkoutClassFavoriteCourseClick()
                // Type 1 opens details with the whole course object, while type 2 passes only its
                // id. Any other type does nothing beyond the tracking call above.
                when (favoriteList[position].courseType) {
                    1 -> {
                        CourseListJumpUtils.goCourseDetails(favoriteList[position])
                    }
                    2 -> {
                        CourseListJumpUtils.goKinomapCourseDetails(favoriteList[position].id)
                    }
                }
            }
        }
    }

    override fun initDataListener() {
    }

}
