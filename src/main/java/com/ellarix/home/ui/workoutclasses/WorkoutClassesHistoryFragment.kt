/*
 * Shows the user's recently taken courses as a horizontal row on the home page, or a hint image
 * when the history is empty. The card bean travels in the arguments bundle from newInstance to
 * initData. There it fills the shared adapter, adds a "more" footer and wires item clicks to
 * course detail screens. Unlike the favorites variant, it shows the card's history list itself
 * without filtering, so item positions map straight onto history.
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
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.ellarix.common.view.home.HomeLatestItemDecoration
import com.ellarix.home.bean.WorkoutClassesCardBean
import com.ellarix.home.databinding.HomeFragmentWorkoutClassHistoryBinding
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.EventBus

/***********************************************************************************
 * Module:      【首页】- <首页-主页- 历史>
 * Description: This file is 【首页】- <首页-主页- 历史>
 ***********************************************************************************/
class WorkoutClassesHistoryFragment : BaseFragment<BaseViewModel, HomeFragmentWorkoutClassHistoryBinding>() {

    companion object {
        /**
         * This overload leaves arguments null, so initData finds no card and the adapter stays
         * empty.
         */
        fun newInstance() : WorkoutClassesHistoryFragment{
            return WorkoutClassesHistoryFragment()
        }
        /**
         * The key "workoutClassesCard" must match the one read in initData.
         */
        fun newInstance(workoutClassesCard: WorkoutClassesCardBean): WorkoutClassesHistoryFragment {
            return WorkoutClassesHistoryFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("workoutClassesCard", workoutClassesCard)
                arguments = bundle
            }
        }
    }

    /**
     * The same instance is attached to rvHistory in initView and filled, given a footer and given
     * a click listener in initData.
     */
    var adapter: CommonCourseItemAdapter = CommonCourseItemAdapter(R.layout.common_course_layout_item_view)


    override fun layoutResource(): Int = com.ellarix.home.R.layout.home_fragment_workout_class_history

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * Density is adapted to a 375-wide design, based on width, before the base class inflates the
     * layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AutoSize.autoConvertDensity(requireActivity(), 375f, true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    /**
     * A horizontal layout manager plus HomeLatestItemDecoration make the list scroll sideways as
     * one row.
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
     * The hint's click posts a MainTabChangeBean(1, 0) followed by a CoursesGoTopEvent.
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
     * A missing card skips everything below, including attaching the item click listener.
     */
    override fun initData() {
        val workoutClassesCard = arguments?.getParcelable<WorkoutClassesCardBean>("workoutClassesCard")
        workoutClassesCard?.run {

            // Entries of courseType 2 get sunnyIntensity copied into intensity in place, on the
            // objects inside the card's history list.
            history.forEach {
                if(it.courseType == 2){
                    it.intensity = it.sunnyIntensity
                }
            }
            // The same history list is then used by the item click handler below, so positions
            // from the adapter index it directly.
            adapter.setList(history)
            if (history.isNotEmpty()) {
                dataBinding.ivHint.visibility = View.GONE
                dataBinding.rvHistory.visibility = View.VISIBLE
                // The footer is placed after the items with horizontal orientation. Its debounced
                // click opens the full history list.
                adapter.setFooterView(HeadUtils.getFooterViewListMoreForHome(context!!), 0, LinearLayout.HORIZONTAL)
                adapter.footerLayout?.let {
                    ClickUtils.applySingleDebouncing(it) {
                        //查看更多
                        CourseListJumpUtils.goMyHistoryList()
                    }
                }
            } else {
                // An empty history shows the hint and hides the list.
                dataBinding.ivHint.visibility = View.VISIBLE
                dataBinding.rvHistory.visibility = View.GONE
            }

            //点击item
            adapter.setOnItemClickListener { _, _, position ->
                HomeBuriedPointUtils.homeWorkoutClassHistoryCourseClick()
                // courseType 1 passes the whole entry, courseType 2 only its id, and other values
                // open nothing.
                when (history[position].courseType) {
                    1 -> {
                        CourseListJumpUtils.goCourseDetails(history[position])
                    }
                    2 -> {
                        CourseListJumpUtils.goKinomapCourseDetails(history[position].id)
                    }
                }
            }
        }
    }

    override fun initDataListener() {
    }
}
