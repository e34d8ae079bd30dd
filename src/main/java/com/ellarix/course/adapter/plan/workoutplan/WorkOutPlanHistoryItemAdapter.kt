/*
 * Renders each plan of a history list as one row whose data-binding layout holds three alternative
 * cards (target, AI and training) plus a details button. onItemViewHolderCreated attaches the
 * binding once per row view. convert then fetches that binding, hands it the plan as its
 * viewModel, routes debounced clicks to the adapter's item click, and fills only the card that the
 * plan's type picks. Plans whose newFlag is not 1 get all three cards hidden. Rows are recycled,
 * so each pass overwrites visibilities and texts left from an earlier plan, then flushes the
 * bindings at once.
 */
package com.ellarix.course.adapter.plan.workoutplan

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.R
import com.ellarix.common.network.bean.plan.Plan
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.course.databinding.PlanLayoutWorkoutPlanHistoryListItemViewBinding

/**
 * The layout id goes straight to BaseQuickAdapter, which inflates it for every row; convert
 * expects that layout to generate PlanLayoutWorkoutPlanHistoryListItemViewBinding.
 */
class WorkOutPlanHistoryItemAdapter(layoutResId: Int) : BaseQuickAdapter<Plan, BaseViewHolder>(layoutResId) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding here, once per created holder, is what lets holder.getBinding in convert return
        // the layout's binding; without it convert finds nothing and leaves the row unfilled.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView);
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Plan) {
        val binding = holder.getBinding<PlanLayoutWorkoutPlanHistoryListItemViewBinding>()
        binding?.let {
            it.viewModel = item
            // Inside these click lambdas, it is the tapped view and not the binding, so the item
            // click receives the card itself and the three cards can be told apart by the view
            // passed.
            ClickUtils.applySingleDebouncing(it.slTargetPlan){
                setOnItemClick(it,holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(it.slAiPlan){
                setOnItemClick(it,holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(it.slTrainingPlan){
                setOnItemClick(it,holder.layoutPosition)
            }
            // the details button forwards the click as if the card of the plan's type was tapped
            ClickUtils.applyGlobalDebouncing(it.viewDetails){ _ ->
                when(item.type){
                    // The lambda's own view parameter is discarded, so it here still means the
                    // binding; a type other than 1, 2 or 3 forwards no click at all.
                    1->{
                        setOnItemClick(it.slTargetPlan,holder.layoutPosition)
                    }
                    2->{
                        setOnItemClick(it.slAiPlan,holder.layoutPosition)
                    }
                    3->{
                        setOnItemClick(it.slTrainingPlan,holder.layoutPosition)
                    }
                }
            }

            // Only rows with newFlag 1 get a typed card; each branch sets the other two cards to
            // GONE so a recycled row never shows two cards.
            if (item.newFlag == 1) {
                when (item.type) {
                    1 -> {//target
                        it.tvDetailsType.text = StringUtils.getString(R.string.plan_type_target)//tv_details_type
                        it.slTargetPlan.visibility = View.VISIBLE
                        it.slAiPlan.visibility = View.GONE
                        it.slTrainingPlan.visibility = View.GONE
                        // A missing week count clears the text and resets the week view to 0
                        // rather than leaving the values of whichever plan last used this row.
                        item.repeatOfWeeks?.let { repeatOfWeeks->
                            it.tvTargetWeekNum.text = " $repeatOfWeeks "//tv_target_week_num
                            it.planWeekPv.setWeekStatus(repeatOfWeeks)//plan_week_pv
                        } ?: run {
                            it.tvTargetWeekNum.text = ""
                            it.planWeekPv.setWeekStatus(0)
                        }
                        item.total.let { total ->
                            it.tvTragetTotal.text = NumberFormattingUtils.calToKcalForPlan(total)//tv_traget_total
                        }

                        item.finished.let { finished ->
                            it.tvTragetFinished.text = NumberFormattingUtils.calToKcalForPlan(finished)//tv_traget_finished
                        }

                        // The inner let yields null when endDate is null, so the run fallback
                        // clears the range when either date is missing; timestamps are seconds,
                        // scaled by 1000 to milliseconds before formatting as month/day.
                        item.startDate?.let { startDate ->
                            item.endDate?.let { endDate ->
                                val start = TimeUtils.millis2String(startDate * 1000L, "MM/dd")
                                val end = TimeUtils.millis2String(endDate * 1000L, "MM/dd")
                                it.tvTargetTimeRange.text = "$start-$end"//tv_target_time_range
                            }
                        } ?: run { it.tvTargetTimeRange.text = "" }

                        // The percent is capped at 100 once finished reaches total, which also
                        // covers total 0 with finished 0; otherwise 30 finished of 120 gives
                        // 30*100/120 = 25.
                        item.total.let { total ->
                            item.finished.let { finished ->
                                if (finished >= total) {
                                    it.progressBarTraget.progress=100//progress_bar_traget
                                } else {
                                    it.progressBarTraget.progress=(finished * 100 / total).toInt()//progress_bar_traget
                                }
                            }
                        }


                    }
                    2 -> {//ai
                        it.tvDetailsType.text = StringUtils.getString(R.string.plan_type_ai)//tv_details_type
                        it.slAiPlan.visibility = View.VISIBLE
                        it.slTargetPlan.visibility = View.GONE
                        it.slTrainingPlan.visibility = View.GONE

                        //goal
                        item.workoutGoalType?.let { goalType ->
                            it.tvAiGoal.text = "${StringUtils.getString(R.string.plan_detail_goal)}："+goalType//tvAiGoal
                        }


                        item.total.let { total ->
                            item.finished.let { finished ->
                                //完成课程
                                val ftotal = total.toString().replace(".0","")
                                // Dropping ".0" turns a whole value such as 12.0 into "12", so the
                                // label reads like "12/20 ".
                                val ffinished = finished.toString().replace(".0","")
                                it.tvAiFinishedStatus.text = "$ffinished/$ftotal "//tv_ai_finished_status
                                //进度条
                                val percent = if (finished >= total) 100 else (100 * finished / total).toInt()
                                // The AI bar uses the same cap as the target card: with 7 of 10
                                // finished, the bar and label show 70, and at 10 of 10 or beyond
                                // both show 100.
                                it.progressBarAi.progress = percent//progress_bar_ai
                                if (finished >= total) {
                                    it.tvAiProgressCompleted.text = "100% "//tv_ai_progress_completed
                                } else {
                                    it.tvAiProgressCompleted.text = "$percent% "//tv_ai_progress_completed
                                }
                            }
                        }

                        item.startDate?.let { startDate ->
                            item.endDate?.let { endDate ->
                                val start = TimeUtils.millis2String(startDate * 1000L, "MM/dd")
                                val end = TimeUtils.millis2String(endDate * 1000L, "MM/dd")
                                it.tvAiTimeRange.text = "$start-$end"//tv_ai_time_range
                            }
                        }

                        // One week renders as the localized week word plus 1; otherwise the range
                        // runs from week 1 to week repeatOfWeeks, so 4 gives the word, 1, a dash,
                        // the word again and 4.
                        item.repeatOfWeeks?.let { repeatOfWeeks ->
                            if(repeatOfWeeks==1){
                                it.tvAiWeekRange.text = StringUtils.getString(R.string.common_week)+" 1"//tv_ai_week_range
                            }else{
                                val tWeek = StringUtils.getString(R.string.common_week)
                                it.tvAiWeekRange.text = "$tWeek 1 - $tWeek $repeatOfWeeks"//tv_ai_week_range
                            }
                        }

                        // toInt drops any fractional part before the value reaches the ring and
                        // its percent label.
                        item.progress?.let { progress ->
                            it.cpAi.setProgress(progress.toInt())//cp_ai
                            it.tvCpAiNum.text = "${progress.toInt()}%"//tv_cp_ai_num
                        }


                    }
                    3 -> {//training
                        it.tvDetailsType.text = StringUtils.getString(R.string.plan_type_program)//tv_details_type
                        it.slAiPlan.visibility = View.GONE
                        it.slTargetPlan.visibility = View.GONE
                        it.slTrainingPlan.visibility = View.VISIBLE

                        item.startDate?.let { startDate ->
                            item.endDate?.let { endDate ->
                                val start = TimeUtils.millis2String(startDate * 1000L, "MM/dd")
                                val end = TimeUtils.millis2String(endDate * 1000L, "MM/dd")
                                it.tvTrainingTimeRange.text = "$start-$end"//tv_training_time_range
                            }
                        }
                        // Unlike the target card, a missing week count leaves this week view
                        // untouched.
                        item.repeatOfWeeks?.let { repeatOfWeeks->
                            it.planWeekPvTraining.setWeekStatus(repeatOfWeeks)//plan_week_pv_training

                        }

                        item.total.let { total ->
                            item.finished.let { finished ->
                                //完成课程
                                val ftotal = total.toString().replace(".0","")
                                val ffinished = finished.toString().replace(".0","")

                                it.tvTrainingCoursesCompleted.text = "$ffinished/$ftotal "//tv_training_courses_completed
                                //进度条
                                val percent = if (finished >= total) 100 else (finished * 100 / total).toInt()
                                // The training card shows its percentage in the week-number text
                                // view; the value follows the same cap, so 3 of 12 gives 25.
                                it.progressBarTraining.progress = percent//progress_bar_training
                                //progress
                                it.tvTrainingWeekNum.text = "$percent% "//tv_training_week_num
                            }
                        }

                    }
                }
            }else{
                // Unflagged plans show none of the typed cards, leaving only what the layout
                // itself binds from viewModel.
                it.slTargetPlan.visibility = View.GONE
                it.slAiPlan.visibility = View.GONE
                it.slTrainingPlan.visibility = View.GONE
            }

            // Applies the viewModel-driven expressions immediately instead of on the next frame,
            // so a recycled row does not briefly show the previous plan.
            it.executePendingBindings()
        }
    }
}
