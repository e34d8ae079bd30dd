/*
 * Renders each plan of the active plan list as one row with four alternative cards. A plain card
 * serves plans whose newFlag is not 1, and target, AI and training cards are picked by type for
 * flagged plans. onItemViewHolderCreated attaches the data binding once per row view. convert
 * fetches it, sets the plan as viewModel, routes debounced taps on the four cards and their four
 * more-operation views to the adapter's item click, then fills the chosen card. The week views
 * here receive the current day and week sequence along with the week count, and each pass rewrites
 * visibilities because rows are recycled.
 */
package com.ellarix.course.adapter.plan.workoutplan

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.plan.Plan
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.course.databinding.PlanLayoutWorkoutPlanListItemViewBinding

/**
 * BaseQuickAdapter inflates the given layout id for each row; convert expects it to generate
 * PlanLayoutWorkoutPlanListItemViewBinding.
 */
class WorkOutPlanItemAdapter(layoutResId: Int) : BaseQuickAdapter<Plan, BaseViewHolder>(layoutResId) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding once per holder lets getBinding in convert find it; otherwise convert skips the
        // row.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView);
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Plan) {
        val binding = holder.getBinding<PlanLayoutWorkoutPlanListItemViewBinding>()
        binding?.let {
            it.viewModel = item
            // This is set before the type branch, so it runs for flagged and unflagged plans
            // alike; a null progress leaves the bar at whatever the recycled row last showed.
            item.progress?.let { p ->
                it.progressBar.progress = p.toInt()//progress_bar
            }

            // Within each lambda, it is the tapped view, so a single item-click listener tells the
            // cards and the more-operation views apart by the view it receives.
            ClickUtils.applySingleDebouncing(it.slPlan) {
                setOnItemClick(it,holder.layoutPosition)
            }

            ClickUtils.applySingleDebouncing(it.slTargetPlan) {
                setOnItemClick(it,holder.layoutPosition)
            }

            ClickUtils.applySingleDebouncing(it.slAiPlan) {
                setOnItemClick(it,holder.layoutPosition)
            }

            ClickUtils.applySingleDebouncing(it.slTrainingPlan) {
                setOnItemClick(it,holder.layoutPosition)
            }

            // All eight registrations use single-view debouncing, so rapid taps on one view are
            // collapsed but taps on different views are not.
            ClickUtils.applySingleDebouncing(it.viewOperationMore) {
                setOnItemClick(it,holder.layoutPosition)
            }

            ClickUtils.applySingleDebouncing(it.viewTargetOperationMore) {
                setOnItemClick(it,holder.layoutPosition)
            }

            ClickUtils.applySingleDebouncing(it.viewAiOperationMore) {
                setOnItemClick(it,holder.layoutPosition)
            }

            ClickUtils.applySingleDebouncing(it.viewTrainingOperationMore) {
                setOnItemClick(it,holder.layoutPosition)
            }

            // Flagged plans get exactly one typed card visible, with the plain card and the other
            // two hidden; an unknown type changes no visibility.
            if (item.newFlag == 1) {
                when (item.type) {
                    1 -> {//target
                        it.slTargetPlan.visibility = View.VISIBLE
                        it.slAiPlan.visibility = View.GONE
                        it.slPlan.visibility = View.GONE
                        it.slTrainingPlan.visibility = View.GONE
                        // The week count, current day sequence and current week sequence all reach
                        // the week view, but only when repeatOfWeeks is present; otherwise the
                        // text and week view keep their earlier values.
                        item.repeatOfWeeks?.let { repeatOfWeeks->
                            it.tvTargetWeekNum.text = repeatOfWeeks.toString()//tv_target_week_num
                            it.planWeekPv.setWeekStatus(item.currentDaySeq, item.currentWeekSeq, repeatOfWeeks)//plan_week_pv
                        }
                        item.total.let { total ->
                            it.tvTragetTotal.text = NumberFormattingUtils.calToKcalForPlan(total)//tv_traget_total
                        }

                        item.finished.let { finished ->
                            it.tvTragetFinished.text = NumberFormattingUtils.calToKcalForPlan(finished)//tv_traget_finished
                        }

                        // The percent is capped at 100 once finished reaches total; otherwise 45
                        // of 60 gives 45*100/60 = 75.
                        item.total.let { total ->
                            item.finished.let { finished ->
                                if (finished >= total) {
                                    it.progressBarTraget.progress=100//progress_bar_traget
                                } else {
                                    it.progressBarTraget.progress=(finished * 100 / total).toInt()//progress_bar_traget
                                }
                            }
                        }
                        // Timestamps are seconds scaled to milliseconds and shown as month/day;
                        // the range is written only when both dates exist.
                        item.startDate?.let { startDate ->
                            item.endDate?.let { endDate ->
                                val start = TimeUtils.millis2String(startDate * 1000L, "MM/dd")
                                val end = TimeUtils.millis2String(endDate * 1000L, "MM/dd")
                                it.tvTargetTimeRange.text = "$start - $end"//tv_target_time_range
                            }
                        }

                    }
                    2 -> {//ai
                        it.slAiPlan.visibility = View.VISIBLE
                        it.slTargetPlan.visibility = View.GONE
                        it.slPlan.visibility = View.GONE
                        it.slTrainingPlan.visibility = View.GONE

                        //goal
                        item.workoutGoalType?.let { goalType ->
                            it.tvAiGoal.text = "Goal：$goalType"//tvAiGoal
                        }


                        item.total.let { total ->
                            item.finished.let { finished ->
                                //完成课程
                                val ftotal = total.toString().replace(".0","")
                                // Removing ".0" shows a whole value such as 8.0 as "8", giving
                                // labels like "8/10".
                                val ffinished = finished.toString().replace(".0","")
                                it.tvAiFinishedStatus.text = "$ffinished/$ftotal"//tv_ai_finished_status
                                //进度条
                                val percent = if (finished >= total) 100 else (100 * finished / total).toInt()
                                it.progressBarAi.progress = percent//progress_bar_ai
                                if (finished >= total) {
                                    it.tvAiProgressCompleted.text = "100%"//tv_ai_progress_completed
                                } else {
                                    it.tvAiProgressCompleted.text = "$percent%"//tv_ai_progress_completed
                                }
                            }
                        }

                        item.startDate?.let { startDate ->
                            item.endDate?.let { endDate ->
                                val start = TimeUtils.millis2String(startDate * 1000L, "MM/dd")
                                val end = TimeUtils.millis2String(endDate * 1000L, "MM/dd")
                                it.tvAiTimeRange.text = "$start - $end"//tv_ai_time_range
                            }
                        }

                        // A value of 1 gives "Week 1"; 6 gives "Week 1 - Week 6".
                        item.repeatOfWeeks?.let { repeatOfWeeks ->
                            if(repeatOfWeeks==1){
                                it.tvAiWeekRange.text = "Week 1"//tv_ai_week_range
                            }else{
                                it.tvAiWeekRange.text = "Week 1 - Week $repeatOfWeeks"//tv_ai_week_range
                            }
                        }

                        // The ring and its label both receive the value after toInt, so any
                        // fraction is cut off.
                        item.progress?.let { progress ->
                            it.cpAi.setProgress(progress.toInt())//cp_ai
                            it.tvCpAiNum.text = "${progress.toInt()}%"//tv_cp_ai_num
                        }


                    }
                    3 -> {//training
                        it.slAiPlan.visibility = View.GONE
                        it.slTargetPlan.visibility = View.GONE
                        it.slPlan.visibility = View.GONE
                        it.slTrainingPlan.visibility = View.VISIBLE

                        item.startDate?.let { startDate ->
                            item.endDate?.let { endDate ->
                                val start = TimeUtils.millis2String(startDate * 1000L, "MM/dd")
                                val end = TimeUtils.millis2String(endDate * 1000L, "MM/dd")
                                it.tvTrainingTimeRange.text = "$start - $end"//tv_training_time_range
                            }
                        }
                        // This applies the same three-value week update as the target card, to the
                        // training card's own week view.
                        item.repeatOfWeeks?.let { repeatOfWeeks->
                            it.planWeekPvTraining.setWeekStatus(item.currentDaySeq, item.currentWeekSeq, repeatOfWeeks)//plan_week_pv_training

                        }

                        item.total.let { total ->
                            item.finished.let { finished ->
                                //完成课程
                                val ftotal = total.toString().replace(".0","")
                                val ffinished = finished.toString().replace(".0","")

                                it.tvTrainingCoursesCompleted.text = "$ffinished/$ftotal"//tv_training_courses_completed
                                //进度条
                                val percent = if (finished >= total) 100 else (100 * finished / total).toInt()
                                it.progressBarTraining.progress = percent//progress_bar_training
                                if (finished >= total) {
                                    it.tvTrainingWeekNum.text = "100%"//tv_training_week_num
                                } else {
                                    it.tvTrainingWeekNum.text = "$percent%"//tv_training_week_num
                                }

                            }
                        }
                    }
                }
            }else{
                // Unflagged plans show only the plain card and none of the typed ones.
                it.slPlan.visibility = View.VISIBLE
                it.slTargetPlan.visibility = View.GONE
                it.slAiPlan.visibility = View.GONE
                it.slTrainingPlan.visibility = View.GONE
            }

            // Flushes the viewModel bindings now, so the row is complete before it is drawn rather
            // than one frame later.
            it.executePendingBindings()
        }
    }
}
