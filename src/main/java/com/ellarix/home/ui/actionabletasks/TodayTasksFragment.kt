/*
 * Shows today's points card: total points, completed versus total tasks, a circular percentage and
 * up to three task rows. newInstance puts the card into arguments, and initData reads it and fills
 * every view once. Incomplete tasks take the rows first, then completed ones fill whatever rows
 * remain. A tap on a row goes through clickGo, which asks the view model to mark browse-page tasks
 * complete.
 */
package com.ellarix.home.ui.actionabletasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.point.PointTask
import com.ellarix.common.enum_.TaskType
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.ellarix.home.R
import com.ellarix.home.bean.TodayTaskCardBean
import com.ellarix.home.databinding.HomeFragmentTodayTasksBinding
import me.jessyan.autosize.AutoSize

/**
 * 今日任务card
 */
class TodayTasksFragment :
    BaseFragment<TodayTasksViewModel, HomeFragmentTodayTasksBinding>() {


    override fun layoutResource(): Int {
        return R.layout.home_fragment_today_tasks
    }

    override fun initView() {

    }

    override fun viewModelClass(): Class<TodayTasksViewModel> {
        return TodayTasksViewModel::class.java
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applies the same 375-wide, width-based density adaptation before the base class inflates
        // the layout.
        AutoSize.autoConvertDensity(requireActivity(), 375f, true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.ivTodayTasksLeftBg, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivTodayTasksLeftBg.id -> {
                HomeBuriedPointUtils.homeActionTaksTodayTasksPointsClick()
                MeModuleJumpUtils.goPointPage()
            }
        }
    }

    override fun initData() {
        arguments?.let {
            val todayTask = it.getParcelable<TodayTaskCardBean>("todayTask")
            todayTask?.let {
                dataBinding.tvAllPoints.text = NumberFormattingUtils.formateNum2En(it.point)
                dataBinding.tvTodayTaskFinish.text = it.complete.toString()
                dataBinding.tvTodayTaskAll.text = it.total.toString()
                // Integer percentage, rounded down by integer division. Example: complete 2 of
                // total 3 gives 200 / 3 = 66.
                val progress: Int = ((it.complete * 100) / it.total).toInt()
                dataBinding.cpTodayTasks.setValue(progress)

                // A full bar turns all three count labels to color_ee4343. Any lower value
                // restores the default translucent black colors, so the labels are always set one
                // way or the other.
                if (progress >= 100) {
                    dataBinding.tvToday.setTextColor(
                        ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343)
                    )
                    dataBinding.tvTodayBevell.setTextColor(
                        ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343)
                    )
                    dataBinding.tvTodayTaskAll.setTextColor(
                        ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343)
                    )
                } else {
                    dataBinding.tvToday.setTextColor(
                        ColorUtils.getColor(com.ellarix.common.R.color.black_alpha30)
                    )
                    dataBinding.tvTodayBevell.setTextColor(
                        ColorUtils.getColor(com.ellarix.common.R.color.black_alpha90)
                    )
                    dataBinding.tvTodayTaskAll.setTextColor(
                        ColorUtils.getColor(com.ellarix.common.R.color.black_alpha90)
                    )
                }
                // Splits tasks on isComplete: 0 means not done, and every other value counts as
                // done.
                val notCompleteList = arrayListOf<PointTask>()
                val completeList = arrayListOf<PointTask>()
                it.tasks.forEach { task ->
                    if (task.isComplete == 0) {
                        notCompleteList.add(task)
                    } else {
                        completeList.add(task)
                    }
                }
                // Slot counter shared by both loops, so completed tasks continue where incomplete
                // ones stopped. Example: 1 incomplete and 3 completed tasks fill taskView with the
                // incomplete one and taskView1 and taskView2 with the first two completed tasks.
                // The third completed task is not shown, and any task past the third slot is
                // dropped.
                var index = 0
                // 刷新view-->任务状态
                notCompleteList.forEach { task ->
                    if (index == 0) {
                        dataBinding.taskView.setTask(
                            index,
                            task
                        ) { clickGo(task) }
                        index += 1
                    } else if (index == 1) {
                        dataBinding.taskView1.setTask(
                            index,
                            task
                        ) { clickGo(task) }
                        index += 1
                    } else if (index == 2) {
                        dataBinding.taskView2.setTask(
                            index,
                            task
                        ) { clickGo(task) }
                        index += 1
                    }
                }
                // Completed tasks go through the same setTask calls with an extra false argument,
                // which the incomplete rows do not pass.
                completeList.forEach { task ->
                    if (index == 0) {
                        dataBinding.taskView.setTask(
                            index,
                            task,
                            false
                        ) { clickGo(task) }
                        index += 1
                    } else if (index == 1) {
                        dataBinding.taskView1.setTask(
                            index,
                            task,
                            false
                        ) { clickGo(task) }
                        index += 1
                    } else if (index == 2) {
                        dataBinding.taskView2.setTask(
                            index,
                            task,
                            false
                        ) { clickGo(task) }
                        index += 1
                    }
                }
            }
        }
    }

    /**
     * Only a task whose code equals BROWSE_PAGE's typeValue sends a request, using its taskId. A
     * tap on a task with any other code does nothing here.
     */
    private fun clickGo(task: PointTask) {
        val type = task.code
        when (type) {
            TaskType.BROWSE_PAGE.typeValue -> {
                viewModel.completeMarket(task.taskId)
            }
        }
    }


    override fun initDataListener() {
        viewModel.completeMarketLiveData.observe(viewLifecycleOwner) {
        }
    }

    companion object {
        fun newInstance(
            todayTask: TodayTaskCardBean
        ) = TodayTasksFragment().apply {
            val bundle = Bundle()
            // The "todayTask" key must match the one initData reads, or the card stays unfilled.
            bundle.putParcelable("todayTask", todayTask)
            arguments = bundle
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
