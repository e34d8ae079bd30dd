/*
 * Collects the settings for an AI-recommended workout plan and hands them to
 * AiRecommendedChangeActivity as a CreatedAiRecommendedPlanBean. The settings are a name, a start
 * date, workout days, a reminder time, a plan length, a goal, main and optional workout types,
 * equipment and target areas. Dictionary data observed from AiRecommendedViewModel fills backing
 * lists that the adapters share by reference. Click listeners write the chosen ids into fragment
 * fields and rewrite isSelected flags on those same list items. Dropdown panels and the two
 * pickers open and close through arrowStatusChange, arrowStatusChangeGone and packUpOtherView,
 * which read the operationViews table built at the end of initView. createPlan checks the fields
 * in a fixed order and stops at the first failure with a toast, and an
 * AiRecommendedPlanCreateSuccessEvent from the event bus finishes the host activity.
 */
package com.ellarix.course.ui.plan.airecommended

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.workoutplan.AIRecommendedDicBean
import com.ellarix.common.bean.workoutplan.AIRecommendedDicGrandChildrenBean
import com.ellarix.common.network.bean.plan.CreatedAiRecommendedPlanBean
import com.ellarix.common.network.bean.plan.CreatedPlanWorkoutTypeBean
import com.ellarix.common.utils.PickerUtils
import com.ellarix.course.R
import com.ellarix.common.R as CommonR
import com.ellarix.course.adapter.plan.PlanMainWorkoutTypeItemAdapter
import com.ellarix.course.adapter.plan.PlanSelectDayItemAdapter
import com.ellarix.course.adapter.plan.PlanTargetArealItemAdapter
import com.ellarix.course.adapter.plan.PlanWorkoutEquipmentItemAdapter
import com.ellarix.course.adapter.plan.PlanWorkoutGoalItemAdapter
import com.ellarix.course.bean.PlanDayBean
import com.ellarix.course.bean.workoutplan.AiRecommendedOperationBean
import com.ellarix.course.databinding.PlanFragmentAiRecommendedBinding
import com.ellarix.course.event.AiRecommendedPlanCreateSuccessEvent
import com.ellarix.course.view.PlanDayItemDecoration
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Each view registered in initViewListener has this fragment as its click listener, so every tap
 * on those views arrives in onViewClickEvent; the adapters' own item listeners are set in
 * initView.
 */
class AiRecommendedFragment :
    BaseFragment<AiRecommendedViewModel, PlanFragmentAiRecommendedBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): AiRecommendedFragment {
            // The bundle becomes the fragment arguments, which initData reads for "substitute" and
            // "isFromHome". Either key that is missing defaults to false.
            val fragment = AiRecommendedFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both pickers are created in initView and set back to null in onDestroy, so every use checks
     * them for null first.
     */
    private var planStartDatePicker: OptionsPickerView<String>? = null
    private var reminderTimePicker: OptionsPickerView<String>? = null
    /**
     * setNewInstance hands `days` to this adapter by reference. Toggling a PlanDayBean in `days`
     * and then calling notifyDataSetChanged is therefore enough to redraw it; the same pattern
     * holds for the other adapter/list pairs below.
     */
    var daysToWorkOutAdapter: PlanSelectDayItemAdapter = PlanSelectDayItemAdapter(R.layout.plan_select_day_item_view)
    var days: ArrayList<PlanDayBean> = ArrayList()
    var targetAreaAdapter: PlanTargetArealItemAdapter = PlanTargetArealItemAdapter(R.layout.plan_target_area_item_view)
    var targetAreas: ArrayList<AIRecommendedDicBean> = ArrayList()
    var mainWorkoutTypeAdapter: PlanMainWorkoutTypeItemAdapter = PlanMainWorkoutTypeItemAdapter(R.layout.plan_main_workout_type_item_view)
    var mainWorkoutTypes: ArrayList<AIRecommendedDicBean> = ArrayList()
    var workoutEquipmentAdapter: PlanWorkoutEquipmentItemAdapter = PlanWorkoutEquipmentItemAdapter(R.layout.plan_workout_equipment_item_view)
    var workoutEquipments: ArrayList<AIRecommendedDicGrandChildrenBean> = ArrayList()
    /**
     * Seconds since midnight. The default 9 * 3600 = 32400 is 09:00, and the reminder picker
     * listener replaces it with (hour * 60 + minutes) * 60.
     */
    var reminderTime = 9 * 3600
    /**
     * An id of 0 means nothing has been picked yet. createPlan refuses a main type of 0 and sends
     * null instead of 0 for equipment and the optional type.
     */
    var mainWorkoutTypeId = 0
    var workoutEquipmentId = 0
    /**
     * Set to -1 when the goal with id 3105 is picked. While the goal stays 3105 and this stays -1,
     * taps on the optional-type dropdown are ignored.
     */
    var optionalWorkoutTypeId = 0
    /**
     * The full optional-type list from the dictionary. optionalWorkoutTypes is the list the
     * adapter shows, rebuilt on each main-type pick so that it leaves out the current main type
     * id.
     */
    val optionalWorkoutTypesAll: ArrayList<AIRecommendedDicBean> = ArrayList()
    val optionalWorkoutTypes: ArrayList<AIRecommendedDicBean> = ArrayList()
    var optionalWorkoutTypeAdapter: PlanWorkoutGoalItemAdapter = PlanWorkoutGoalItemAdapter(R.layout.plan_workout_goal_item_view)
    var workoutGoalAdapter: PlanWorkoutGoalItemAdapter = PlanWorkoutGoalItemAdapter(R.layout.plan_workout_goal_item_view)
    /**
     * workoutGoalAll holds every goal, and workoutGoal holds the same bean objects minus ids 3104
     * and 3103. The goal adapter shows workoutGoalAll only while isMainSelectStrength is true.
     */
    val workoutGoalAll: ArrayList<AIRecommendedDicBean> = ArrayList()
    val workoutGoal: ArrayList<AIRecommendedDicBean> = ArrayList()
    var workoutGoalId = 0
    /**
     * Read from the arguments and copied unchanged into the plan bean.
     */
    private var substitute = false
    var isFromHome = false
    /**
     * True only while mainWorkoutTypeId is 5252. It decides which goal list is shown, whether the
     * equipment and target-area sections are visible, and whether createPlan sends equipment and
     * target areas.
     */
    var isMainSelectStrength = false
    /**
     * One entry for each of the four dropdowns (main type, equipment, optional type, goal), filled
     * by initRecyclerView and scanned by packUpOtherView to collapse every dropdown except the one
     * being opened.
     */
    val operationViews: ArrayList<AiRecommendedOperationBean> = ArrayList()
    /**
     * The plan length shown in tvPlayLength. The add and subtract buttons keep it between 1 and 4
     * inclusive.
     */
    private var playLength = 1

    override fun layoutResource(): Int {
        return R.layout.plan_fragment_ai_recommended
    }

    override fun viewModelClass(): Class<AiRecommendedViewModel> {
        return AiRecommendedViewModel::class.java
    }

    override fun initView() {
        dataBinding.layoutTitle.tvTitle.text =
            getString(CommonR.string.plan_type_ai)
        // A reported height of 0 means the soft keyboard has closed, so the name field loses focus
        // and its border goes back to white.
        KeyboardUtils.registerSoftInputChangedListener(
            requireActivity()
        ) { height: Int ->
            if (height == 0) {
                dataBinding.etPlanName.clearFocus()
                dataBinding.planNameLayout.setBackgroundResource(CommonR.color.white)
            } else {
                // When the keyboard opens, every dropdown and picker is collapsed first and then
                // the name field gets the highlighted border. refreshInitView passes false for the
                // keyboard flag, so this does not hide the keyboard it is reacting to.
                refreshInitView()
                dataBinding.planNameLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
            }
        }
        // The start-date picker is built with today, formatted yyyy-MM-dd, and attached to
        // scrollStartDate. The chosen date reaches tvStartDate only through the listener set in
        // initPickerListener.
        planStartDatePicker =
            PickerUtils.initPlanStartDatePicker(
                requireActivity(),
                dataBinding.scrollStartDate,
                TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
            )
        reminderTimePicker =
            PickerUtils.initReminderTimePicker(requireActivity(), dataBinding.scrollReminderTime)

        // For the en_US locale Calendar reports Sunday as the first day, so the branch below runs
        // and maps DAY_OF_WEEK onto Monday=1 … Sunday=7. For example, Sunday 1 becomes 0 and then
        // 7, Monday 2 becomes 1, and Saturday 7 becomes 6, which matches the dayIndex values in
        // the day list.
        val calendar = Calendar.getInstance(Locale("en", "US"))
        //以周日为首日
        val firstDayIsSunday = calendar.firstDayOfWeek == Calendar.SUNDAY
        //1 是周日 2是周一 3是周二 4是周三
        var todayWeekDay = calendar[Calendar.DAY_OF_WEEK]
        if (firstDayIsSunday) {
            todayWeekDay--
            if (todayWeekDay == 0) {
                todayWeekDay = 7
            }
        }
        dataBinding.recyclerViewDays.layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        dataBinding.recyclerViewDays.adapter = daysToWorkOutAdapter
        dataBinding.recyclerViewDays.addItemDecoration(PlanDayItemDecoration(requireContext()))
        days.clear()
        // The list is laid out Sunday first (S M T W T F S), but its dayIndex values run Monday=1
        // … Sunday=7. createPlan sends dayIndex, not the position in the list. Every item also
        // gets todayWeekDay for the adapter to use.
        days.add(PlanDayBean("S", 7, todayWeekDay, false))
        days.add(PlanDayBean("M", 1, todayWeekDay, false))
        days.add(PlanDayBean("T", 2, todayWeekDay, false))
        days.add(PlanDayBean("W", 3, todayWeekDay, false))
        days.add(PlanDayBean("T", 4, todayWeekDay, false))
        days.add(PlanDayBean("F", 5, todayWeekDay, false))
        days.add(PlanDayBean("S", 6, todayWeekDay, false))
        daysToWorkOutAdapter.setNewInstance(days)
        // Days are multi-select. Each tap on the item's cl view flips that day, with no upper
        // limit, and any tap also collapses the open panels and highlights the days section.
        daysToWorkOutAdapter.setOnItemClickListener { _, view, position ->
            //清楚输入框焦点
            refreshInitViewAndClearFocus()
            dataBinding.daysLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
            if (view.id == R.id.cl) {
                days[position].isSelect = !days[position].isSelect
                daysToWorkOutAdapter.notifyDataSetChanged()
            }
        }

        //目标
        dataBinding.rvGoal.layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        dataBinding.rvGoal.adapter = workoutGoalAdapter
        workoutGoalAdapter.setList(workoutGoal)
        // The goal list is single-choice. Picking an item closes the panel, stores its id and
        // name, and clears the marks on every other goal.
        workoutGoalAdapter.setOnItemClickListener { _, view, position ->
            if (view.id == R.id.cl) {
                dataBinding.llGoalView.visibility = View.GONE
                // The position refers to whichever list the adapter is showing at that moment, and
                // that depends on isMainSelectStrength. Indexing the other list would pick a
                // different goal, because workoutGoal is missing 3104 and 3103.
                if (isMainSelectStrength) {
                    dataBinding.tvGoal.text = workoutGoalAll[position].name
                    workoutGoalId = workoutGoalAll[position].id
                } else {
                    dataBinding.tvGoal.text = workoutGoal[position].name
                    workoutGoalId = workoutGoal[position].id
                }
                // Both lists are updated so that whichever one is shown next carries exactly one
                // mark, the chosen id.
                for (i in workoutGoalAll) {
                    i.isSelected = i.id == workoutGoalId
                }
                for (i in workoutGoal) {
                    i.isSelected = i.id == workoutGoalId
                }
                workoutGoalAdapter.notifyDataSetChanged()
                //箭头方向改变
                arrowStatusChangeGone(
                    dataBinding.llGoal,
                    dataBinding.tvGoal,
                    dataBinding.ivGoalArrow
                )
                // Picking goal 3105 forces the optional type to -1. The item with id -1 in the
                // shown optional list is marked and its name is displayed. If no such item exists,
                // the id still becomes -1 and the text keeps its old value.
                if (workoutGoalId == 3105) {
                    optionalWorkoutTypeId = -1
                    for (i in optionalWorkoutTypes) {
                        if (i.id == -1) {
                            dataBinding.tvOptionalWorkoutType.text = i.name
                            i.isSelected = true
                        } else {
                            i.isSelected = false
                        }
                    }
                    optionalWorkoutTypeAdapter.notifyDataSetChanged()
                }
            }
        }
        //目标区域
        dataBinding.rvTargetArea.layoutManager =
            GridLayoutManager(context, 2)
        dataBinding.rvTargetArea.adapter = targetAreaAdapter
        targetAreaAdapter.setNewInstance(targetAreas)
        // Target areas are multi-select. The item with id 1020 works as a select-all switch that
        // stays in step with the others.
        targetAreaAdapter.setOnItemClickListener { _, view, position ->
            if (view.id == R.id.cl) {
                targetAreas[position].isSelected = !targetAreas[position].isSelected
                // Tapping 1020 copies its new state to every area. Turning it on selects all of
                // them, and turning it off clears all of them.
                if (targetAreas[position].id == 1020) {
                    for (i in targetAreas) {
                        i.isSelected = targetAreas[position].isSelected
                    }
                } else {
                    // Tapping any other area recomputes the 1020 flag as "every non-1020 area is
                    // selected". For example, with areas [1020, A, B] and B already on, turning A
                    // on marks 1020, and turning A off again unmarks it.
                    var selectAll = true
                    var allPosition = 0
                    for ((i, j) in targetAreas.withIndex()) {
                        if (j.id == 1020) {
                            allPosition = i
                        } else if (!j.isSelected) {
                            selectAll = false
                        }
                    }
                    targetAreas[allPosition].isSelected = selectAll
                }
                targetAreaAdapter.notifyDataSetChanged()
            }
        }
        //主要训练类型
        dataBinding.rvMainWorkoutType.layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        dataBinding.rvMainWorkoutType.adapter = mainWorkoutTypeAdapter
        mainWorkoutTypeAdapter.setNewInstance(mainWorkoutTypes)
        // The main type is single-choice. Its id then decides the optional-type list, the goal
        // list, and whether equipment and target areas are visible.
        mainWorkoutTypeAdapter.setOnItemClickListener { _, view, position ->
            if (view.id == R.id.cl) {
                dataBinding.llMainWorkoutTypeView.visibility = View.GONE
                dataBinding.tvMainWorkoutType.text = mainWorkoutTypes[position].name
                mainWorkoutTypeId = mainWorkoutTypes[position].id
                for (i in mainWorkoutTypes) {
                    i.isSelected = i.id == mainWorkoutTypeId
                }
                // A type cannot be both main and optional. If the new main id equals the current
                // optional id, the optional choice is reset to 0 and its text is cleared. For
                // example, with optional 7, picking main 7 leaves the optional type at 0 and the
                // list without 7.
                if (optionalWorkoutTypeId == mainWorkoutTypeId) {
                    optionalWorkoutTypeId = 0
                    optionalWorkoutTypes.clear()
                    for (i in optionalWorkoutTypesAll) {
                        if (i.id != mainWorkoutTypeId) {
                            optionalWorkoutTypes.add(i)
                        }
                    }
                    optionalWorkoutTypeAdapter.setList(optionalWorkoutTypes)
                    dataBinding.tvOptionalWorkoutType.text = ""
                } else {
                    // Otherwise the optional list is rebuilt without the new main id, and the
                    // current optional choice stays marked.
                    optionalWorkoutTypes.clear()
                    for (i in optionalWorkoutTypesAll) {
                        if (i.id != mainWorkoutTypeId) {
                            i.isSelected = i.id == optionalWorkoutTypeId
                            optionalWorkoutTypes.add(i)
                        }
                    }
                    optionalWorkoutTypeAdapter.setList(optionalWorkoutTypes)
                }
                mainWorkoutTypeAdapter.notifyDataSetChanged()
                //箭头方向改变
                arrowStatusChangeGone(
                    dataBinding.llMainWorkoutType,
                    dataBinding.tvMainWorkoutType,
                    dataBinding.ivMainWorkoutTypeArrow
                )
                //力量训练举重
                if (mainWorkoutTypeId == 5252) {
                    // Only main id 5252 shows the equipment and target-area sections and offers
                    // the full goal list, including 3103 and 3104.
                    isMainSelectStrength = true
                    dataBinding.clWorkoutEquipment.visibility = View.VISIBLE
                    dataBinding.clTargetArea.visibility = View.VISIBLE
                    workoutGoalAdapter.setList(workoutGoalAll)
                } else {
                    isMainSelectStrength = false
                    dataBinding.clWorkoutEquipment.visibility = View.GONE
                    dataBinding.clTargetArea.visibility = View.GONE
                    // Goals 3104 and 3103 are missing from the reduced list, so a goal set to
                    // either one is cleared to 0 when the main type moves away from 5252.
                    // createPlan will then ask for a goal again.
                    if (workoutGoalId == 3104 || workoutGoalId == 3103) {
                        for (i in workoutGoalAll) {
                            i.isSelected = false
                        }
                        workoutGoalId = 0
                        dataBinding.tvGoal.text = ""
                    }
                    workoutGoalAdapter.setList(workoutGoal)
                }
            }
        }
        //训练使用器材
        dataBinding.rvWorkoutEquipment.layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        dataBinding.rvWorkoutEquipment.adapter = workoutEquipmentAdapter
        workoutEquipmentAdapter.setNewInstance(workoutEquipments)
        // Equipment is single-choice. The items are the grandchildren of main type 5252, flattened
        // in initDataListener.
        workoutEquipmentAdapter.setOnItemClickListener { _, view, position ->
            if (view.id == R.id.cl) {
                dataBinding.llWorkoutEquipmentView.visibility = View.GONE
                dataBinding.tvWorkoutEquipment.text = workoutEquipments[position].name
                workoutEquipmentId = workoutEquipments[position].id
                for (i in workoutEquipments) {
                    i.isSelected = i.id == workoutEquipmentId
                }
                workoutEquipmentAdapter.notifyDataSetChanged()
                //箭头方向改变
                arrowStatusChangeGone(
                    dataBinding.llWorkoutEquipment,
                    dataBinding.tvWorkoutEquipment,
                    dataBinding.ivWorkoutEquipmentArrow
                )
            }
        }

        //次要训练类型
        dataBinding.rvOptionalWorkoutType.layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        dataBinding.rvOptionalWorkoutType.adapter = optionalWorkoutTypeAdapter
        optionalWorkoutTypeAdapter.setList(optionalWorkoutTypes)
        // The position indexes optionalWorkoutTypes, the filtered list that leaves out the current
        // main type, so the id read here always comes from the list on screen.
        optionalWorkoutTypeAdapter.setOnItemClickListener { _, view, position ->
            if (view.id == R.id.cl) {
                dataBinding.llOptionalWorkoutTypeView.visibility = View.GONE
                dataBinding.tvOptionalWorkoutType.text = optionalWorkoutTypes[position].name
                optionalWorkoutTypeId = optionalWorkoutTypes[position].id
                for (i in optionalWorkoutTypes) {
                    i.isSelected = i.id == optionalWorkoutTypeId
                }
                optionalWorkoutTypeAdapter.notifyDataSetChanged()
                //箭头方向改变
                arrowStatusChangeGone(
                    dataBinding.llOptionalWorkoutType,
                    dataBinding.tvOptionalWorkoutType,
                    dataBinding.ivOptionalWorkoutTypeArrow
                )
            }
        }
        // Must run after the bindings exist and before any dropdown is toggled, because
        // packUpOtherView relies on the table it builds.
        initRecyclerView()
    }

    /**
     * Takes focus off the name field, then collapses every panel and resets every highlighted
     * border.
     */
    private fun refreshInitViewAndClearFocus() {
        dataBinding.etPlanName.clearFocus()
        refreshInitView()
    }

    /**
     * Puts the form in its all-collapsed state: all four dropdown panels hidden, any showing
     * picker dismissed, and all section borders white. Every arrowStatusChange call here passes
     * false as the last argument, so the keyboard is left alone.
     */
    private fun refreshInitView() {
        dataBinding.planNameLayout.setBackgroundResource(CommonR.color.white)
        //关闭下拉列表view
        dataBinding.llMainWorkoutTypeView.visibility = View.GONE
        // With isShow true, arrowStatusChange applies the collapsed styling: light title
        // background, dark text and the open-arrow image.
        arrowStatusChange(
            true,
            dataBinding.mainWorkoutTypeLayout,
            dataBinding.llMainWorkoutType,
            dataBinding.tvMainWorkoutType,
            dataBinding.ivMainWorkoutTypeArrow,
            false
        )
        dataBinding.llWorkoutEquipmentView.visibility = View.GONE
        arrowStatusChange(
            true,
            dataBinding.mainWorkoutTypeLayout,
            dataBinding.llWorkoutEquipment,
            dataBinding.tvWorkoutEquipment,
            dataBinding.ivWorkoutEquipmentArrow,
            false
        )
        dataBinding.llOptionalWorkoutTypeView.visibility = View.GONE
        arrowStatusChange(
            true,
            dataBinding.optionalWorkoutTypeLayout,
            dataBinding.llOptionalWorkoutType,
            dataBinding.tvOptionalWorkoutType,
            dataBinding.ivOptionalWorkoutTypeArrow,
            false
        )
        dataBinding.llGoalView.visibility = View.GONE
        arrowStatusChange(
            true,
            dataBinding.goalLayout,
            dataBinding.llGoal,
            dataBinding.tvGoal,
            dataBinding.ivGoalArrow,
            false
        )
        //关闭时间选择器
        if (planStartDatePicker != null && planStartDatePicker!!.isShowing) {
            // returnData asks the picker to report its current selection, so the value scrolled to
            // is committed even when the picker is closed by a tap elsewhere.
            planStartDatePicker!!.dismiss()
            planStartDatePicker!!.returnData()
            arrowStatusChange(
                true,
                dataBinding.startDateLayout,
                dataBinding.llStartDate,
                dataBinding.tvStartDate,
                dataBinding.ivStartDateArrow,
                false
            )

        }
        if (reminderTimePicker != null && reminderTimePicker!!.isShowing) {
            reminderTimePicker!!.dismiss()
            reminderTimePicker!!.returnData()
            arrowStatusChange(
                true,
                dataBinding.reminderTimeLayout,
                dataBinding.llReminderTime,
                dataBinding.tvReminderTime,
                dataBinding.ivReminderTimeArrow,
                false
            )
        }
        // These four section borders are not part of operationViews, so they are reset here
        // directly.
        dataBinding.startDateLayout.setBackgroundResource(CommonR.color.white)
        dataBinding.reminderTimeLayout.setBackgroundResource(CommonR.color.white)
        dataBinding.playLengthLayout.setBackgroundResource(CommonR.color.white)
        dataBinding.daysLayout.setBackgroundResource(CommonR.color.white)
    }

    /**
     * Builds the dropdown table rather than any RecyclerView. Each viewIndex is the id of the
     * title row, which is the same value that arrowStatusChange passes to packUpOtherView as
     * allView.id.
     */
    private fun initRecyclerView() {
        operationViews.clear()
        operationViews.add(
            AiRecommendedOperationBean(
                dataBinding.mainWorkoutTypeLayout,
                dataBinding.llMainWorkoutTypeView,
                dataBinding.llMainWorkoutType,
                dataBinding.tvMainWorkoutType,
                dataBinding.ivMainWorkoutTypeArrow,
                dataBinding.llMainWorkoutType.id
            )
        )
        // Equipment shares mainWorkoutTypeLayout as its background, so highlighting or resetting
        // either dropdown affects the same border.
        operationViews.add(
            AiRecommendedOperationBean(
                dataBinding.mainWorkoutTypeLayout,
                dataBinding.llWorkoutEquipmentView,
                dataBinding.llWorkoutEquipment,
                dataBinding.tvWorkoutEquipment,
                dataBinding.ivWorkoutEquipmentArrow,
                dataBinding.llWorkoutEquipment.id
            )
        )
        operationViews.add(
            AiRecommendedOperationBean(
                dataBinding.optionalWorkoutTypeLayout,
                dataBinding.llOptionalWorkoutTypeView,
                dataBinding.llOptionalWorkoutType,
                dataBinding.tvOptionalWorkoutType,
                dataBinding.ivOptionalWorkoutTypeArrow,
                dataBinding.llOptionalWorkoutType.id
            )
        )
        operationViews.add(
            AiRecommendedOperationBean(
                dataBinding.goalLayout,
                dataBinding.llGoalView,
                dataBinding.llGoal,
                dataBinding.tvGoal,
                dataBinding.ivGoalArrow,
                dataBinding.llGoal.id
            )
        )
    }

    /**
     * Every listed view uses this fragment as its click handler, so all of them are dispatched by
     * id in onViewClickEvent.
     */
    override fun initViewListener() {
        dataBinding.ivAdd.setOnClickListener(this)
        dataBinding.ivSub.setOnClickListener(this)
        dataBinding.llStartDate.setOnClickListener(this)
        dataBinding.llReminderTime.setOnClickListener(this)
        dataBinding.llGoal.setOnClickListener(this)
        dataBinding.llOptionalWorkoutType.setOnClickListener(this)
        dataBinding.llMainWorkoutType.setOnClickListener(this)
        dataBinding.llWorkoutEquipment.setOnClickListener(this)
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        dataBinding.tvCreate.setOnClickListener(this)
        dataBinding.slMainWorkoutType.setOnClickListener(this)
        dataBinding.slCreatePlan.setOnClickListener(this)
        dataBinding.contentLayout.setOnClickListener(this)
        dataBinding.planContentLayout.setOnClickListener(this)
        dataBinding.planNameLayout.setOnClickListener(this)
        dataBinding.mainWorkoutTypeLayout.setOnClickListener(this)
        dataBinding.optionalWorkoutTypeLayout.setOnClickListener(this)
        dataBinding.goalLayout.setOnClickListener(this)
        dataBinding.startDateLayout.setOnClickListener(this)
        dataBinding.slOptionalWorkoutType.setOnClickListener(this)
        dataBinding.slGoal.setOnClickListener(this)
        dataBinding.slStartDate.setOnClickListener(this)
        dataBinding.slDays.setOnClickListener(this)
        dataBinding.slReminderTime.setOnClickListener(this)
        dataBinding.slPlayLength.setOnClickListener(this)
        dataBinding.playLengthLayout.setOnClickListener(this)
        dataBinding.daysLayout.setOnClickListener(this)
        dataBinding.reminderTimeLayout.setOnClickListener(this)
        // The picker result listeners are registered here, after the pickers were created in
        // initView.
        initPickerListener()
    }

    /**
     * Routes a tap by the view's id. Only the first matching branch runs.
     */
    override fun onViewClickEvent(view: View) {
        val id = view.id
        // Taps on these surrounding layouts hide the keyboard and collapse everything, without
        // highlighting any section.
        if (id == dataBinding.slDays.id || id == dataBinding.slReminderTime.id || id == dataBinding.slPlayLength.id || id == dataBinding.slCreatePlan.id
            || id == dataBinding.slStartDate.id || id == dataBinding.slGoal.id || id == dataBinding.slOptionalWorkoutType.id
            || id == dataBinding.slMainWorkoutType.id || id == dataBinding.planContentLayout.id || id == dataBinding.contentLayout.id
        ) {
            KeyboardUtils.hideSoftInput(dataBinding.etPlanName)
            refreshInitViewAndClearFocus()
        } else if (id == dataBinding.planNameLayout.id) {
            // Tapping a section container collapses the rest and then outlines that section. The
            // same pattern repeats for each layout below.
            refreshInitViewAndClearFocus()
            dataBinding.planNameLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
        } else if (id == dataBinding.mainWorkoutTypeLayout.id) {
            refreshInitViewAndClearFocus()
            dataBinding.mainWorkoutTypeLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
        } else if (id == dataBinding.optionalWorkoutTypeLayout.id) {
            refreshInitViewAndClearFocus()
            dataBinding.optionalWorkoutTypeLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
        } else if (id == dataBinding.goalLayout.id) {
            refreshInitViewAndClearFocus()
            dataBinding.goalLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
        } else if (id == dataBinding.startDateLayout.id) {
            refreshInitViewAndClearFocus()
            dataBinding.startDateLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
        } else if (id == dataBinding.playLengthLayout.id) {
            refreshInitViewAndClearFocus()
            dataBinding.playLengthLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
        } else if (id == dataBinding.daysLayout.id) {
            refreshInitViewAndClearFocus()
            dataBinding.daysLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
        } else if (id == dataBinding.reminderTimeLayout.id) {
            refreshInitViewAndClearFocus()
            dataBinding.reminderTimeLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
        } else if (id == dataBinding.layoutTitle.ivBack.id) {
            // Back closes the whole host activity, not just this fragment.
            requireActivity().finish()
        } else if (id == dataBinding.ivAdd.id) {
            refreshInitViewAndClearFocus()
            dataBinding.playLengthLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
            // Bounds for the plan length. changeOperationView runs even at a bound so that the
            // button images stay correct. For example, at 4 a tap on add leaves the value at 4 and
            // shows the inactive add image.
            val minL = 1
            val maxL = 4
            if (playLength < maxL) {
                playLength++
                changePlayLengthView()
            }
            changeOperationView(minL, maxL)
        } else if (id == dataBinding.ivSub.id) {
            refreshInitViewAndClearFocus()
            dataBinding.playLengthLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
            val minL = 1
            val maxL = 4
            if (playLength > minL) {
                playLength--
                changePlayLengthView()
            }
            changeOperationView(minL, maxL)
        } else if (id == dataBinding.llGoal.id) {//选择目标
            //判断当前试图显示状态
            if (dataBinding.llGoalView.visibility == View.VISIBLE) {
                // The goal title toggles its panel: a visible panel is hidden and the title
                // restyled as collapsed, otherwise the panel opens.
                dataBinding.llGoalView.visibility = View.GONE
                //箭头方向改变
                arrowStatusChangeGone(
                    dataBinding.llGoal,
                    dataBinding.tvGoal,
                    dataBinding.ivGoalArrow
                )
            } else {
                // Opening a panel clears the name, length and days highlights.
                // arrowStatusChange(false, …) then closes the other dropdowns through
                // packUpOtherView and outlines goalLayout.
                dataBinding.planNameLayout.setBackgroundResource(CommonR.color.white)
                dataBinding.playLengthLayout.setBackgroundResource(CommonR.color.white)
                dataBinding.daysLayout.setBackgroundResource(CommonR.color.white)
                //目标状态改变
                dataBinding.llGoalView.visibility = View.VISIBLE
                //箭头方向改变
                arrowStatusChange(
                    false,
                    dataBinding.goalLayout,
                    dataBinding.llGoal,
                    dataBinding.tvGoal,
                    dataBinding.ivGoalArrow,
                )
            }
        } else if (id == dataBinding.llStartDate.id) {
            // A second tap on the start-date title closes the picker and commits its value. The
            // first tap shows it anchored to the tapped view.
            planStartDatePicker?.let {
                if (it.isShowing) {
                    it.dismiss()
                    it.returnData()
                    arrowStatusChangeGone(
                        dataBinding.llStartDate,
                        dataBinding.tvStartDate,
                        dataBinding.ivStartDateArrow
                    )
                } else {
                    dataBinding.planNameLayout.setBackgroundResource(CommonR.color.white)
                    dataBinding.playLengthLayout.setBackgroundResource(CommonR.color.white)
                    dataBinding.daysLayout.setBackgroundResource(CommonR.color.white)
                    it.show(view, false)
                    arrowStatusChange(
                        false,
                        dataBinding.startDateLayout,
                        dataBinding.llStartDate,
                        dataBinding.tvStartDate,
                        dataBinding.ivStartDateArrow
                    )
                }
            }
        } else if (id == dataBinding.llReminderTime.id) {
            // Same toggle as the start-date picker. packUpOtherView, reached through
            // arrowStatusChange, closes the start-date picker when this one opens.
            reminderTimePicker?.let {
                if (it.isShowing) {
                    it.dismiss()
                    it.returnData()
                    arrowStatusChangeGone(
                        dataBinding.llReminderTime,
                        dataBinding.tvReminderTime,
                        dataBinding.ivReminderTimeArrow
                    )
                } else {
                    dataBinding.planNameLayout.setBackgroundResource(CommonR.color.white)
                    dataBinding.playLengthLayout.setBackgroundResource(CommonR.color.white)
                    dataBinding.daysLayout.setBackgroundResource(CommonR.color.white)
                    it.show(view, false)
                    arrowStatusChange(
                        false,
                        dataBinding.reminderTimeLayout,
                        dataBinding.llReminderTime,
                        dataBinding.tvReminderTime,
                        dataBinding.ivReminderTimeArrow,
                    )
                }
            }
        } else if (id == dataBinding.llOptionalWorkoutType.id) {
            //次要训练类型
            if (workoutGoalId == 3105 && optionalWorkoutTypeId == -1) {
            } else {
                // This branch is reached only while the optional type is not locked, that is,
                // unless the goal is 3105 and the optional id is -1.
                if (dataBinding.llOptionalWorkoutTypeView.visibility == View.VISIBLE) {
                    dataBinding.llOptionalWorkoutTypeView.visibility = View.GONE
                    //箭头方向改变
                    arrowStatusChangeGone(
                        dataBinding.llOptionalWorkoutType,
                        dataBinding.tvOptionalWorkoutType,
                        dataBinding.ivOptionalWorkoutTypeArrow
                    )
                } else {
                    dataBinding.planNameLayout.setBackgroundResource(CommonR.color.white)
                    dataBinding.playLengthLayout.setBackgroundResource(CommonR.color.white)
                    dataBinding.daysLayout.setBackgroundResource(CommonR.color.white)
                    //次要训练类型状态改变
                    dataBinding.llOptionalWorkoutTypeView.visibility = View.VISIBLE
                    //箭头方向改变
                    arrowStatusChange(
                        false,
                        dataBinding.optionalWorkoutTypeLayout,
                        dataBinding.llOptionalWorkoutType,
                        dataBinding.tvOptionalWorkoutType,
                        dataBinding.ivOptionalWorkoutTypeArrow
                    )
                }
            }
        } else if (id == dataBinding.llMainWorkoutType.id) {
            if (dataBinding.llMainWorkoutTypeView.visibility == View.VISIBLE) {
                dataBinding.llMainWorkoutTypeView.visibility = View.GONE
                //箭头方向改变
                arrowStatusChangeGone(
                    dataBinding.llMainWorkoutType,
                    dataBinding.tvMainWorkoutType,
                    dataBinding.ivMainWorkoutTypeArrow
                )
            } else {
                dataBinding.planNameLayout.setBackgroundResource(CommonR.color.white)
                dataBinding.playLengthLayout.setBackgroundResource(CommonR.color.white)
                dataBinding.daysLayout.setBackgroundResource(CommonR.color.white)
                //主要训练状态改变
                dataBinding.llMainWorkoutTypeView.visibility = View.VISIBLE
                //箭头方向改变
                arrowStatusChange(
                    false,
                    dataBinding.mainWorkoutTypeLayout,
                    dataBinding.llMainWorkoutType,
                    dataBinding.tvMainWorkoutType,
                    dataBinding.ivMainWorkoutTypeArrow
                )
                // The highlight is set again after arrowStatusChange. Equipment shares this
                // border, so the main-type section stays outlined either way.
                dataBinding.mainWorkoutTypeLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
            }

        } else if (id == dataBinding.llWorkoutEquipment.id) {
            // 训练器材
            if (dataBinding.llWorkoutEquipmentView.visibility == View.VISIBLE) {
                dataBinding.llWorkoutEquipmentView.visibility = View.GONE
                //箭头方向改变
                arrowStatusChangeGone(
                    dataBinding.llWorkoutEquipment,
                    dataBinding.tvWorkoutEquipment,
                    dataBinding.ivWorkoutEquipmentArrow
                )
            } else {
                // Opening the equipment panel outlines mainWorkoutTypeLayout, the border that
                // equipment shares with the main type.
                dataBinding.planNameLayout.setBackgroundResource(CommonR.color.white)
                dataBinding.playLengthLayout.setBackgroundResource(CommonR.color.white)
                dataBinding.daysLayout.setBackgroundResource(CommonR.color.white)
                //训练器材
                dataBinding.llWorkoutEquipmentView.visibility = View.VISIBLE
                //箭头方向改变
                arrowStatusChange(
                    false,
                    dataBinding.mainWorkoutTypeLayout,
                    dataBinding.llWorkoutEquipment,
                    dataBinding.tvWorkoutEquipment,
                    dataBinding.ivWorkoutEquipmentArrow
                )
                dataBinding.mainWorkoutTypeLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
            }
        } else if (id == dataBinding.tvCreate.id) {
            // All validation and the hand-off to the next screen happen in createPlan.
            createPlan()
        }
    }

    /**
     * Checks run in a fixed order: name, start-date text, main type, goal, a start date not before
     * today, at least one day. The first failure shows its toast and returns without building
     * anything.
     */
    private fun createPlan() {
        val name = dataBinding.etPlanName.text.toString()
        if (!name.isNullOrEmpty()) {
            val startDate = dataBinding.tvStartDate.text.toString()
            if (!startDate.isNullOrEmpty()) {
                if (mainWorkoutTypeId == 0) {
                    ToastUtils.showShort(CommonR.string.plan_creat_ai_main_toast)
                    return
                }
                if (workoutGoalId == 0) {
                    ToastUtils.showShort(CommonR.string.plan_creat_ai_goal_toast)
                    return
                }
                // Parsed as MM-dd-yyyy, the format the date picker listener writes, and converted
                // to epoch seconds.
                val planStartTime = TimeUtils.string2Date(
                    startDate, "MM-dd-yyyy"
                ).time / 1000
                // Today is formatted and parsed again to drop the time of day, so both values are
                // midnights and a start date of today passes the check.
                val planStartTimeToday = TimeUtils.string2Date(
                    TimeUtils.millis2String(
                        System.currentTimeMillis(), "MM-dd-yyyy"
                    ),
                    "MM-dd-yyyy"
                ).time / 1000
                if (planStartTime < planStartTimeToday) {
                    ToastUtils.showShort(CommonR.string.please_start_date_reload)
                    return
                }
                // At least one day must be selected.
                var flag = false
                for (i in days) {
                    if (i.isSelect) {
                        flag = true
                    }
                }
                if (!flag) {
                    ToastUtils.showShort(CommonR.string.plan_creat_ai_day_toast)
                    return
                }
                val targetAreaIds = ArrayList<Int>()
                for (i in targetAreas) {
                    if (i.isSelected) {
                        targetAreaIds.add(i.id)
                    }
                }
                val createdPlanWorkoutTypeBean = CreatedPlanWorkoutTypeBean(
                    mainWorkoutTypeId,
                    workoutEquipmentId,
                    optionalWorkoutTypeId,
                    targetAreaIds
                )
                // A stored 0 means "not chosen" and is sent as null.
                if (workoutEquipmentId == 0) {
                    createdPlanWorkoutTypeBean.equipId = null
                }
                if (optionalWorkoutTypeId == 0) {
                    createdPlanWorkoutTypeBean.optionalTypeId = null
                }
                // Without main type 5252, equipment and target areas are dropped even if they were
                // picked while 5252 was selected earlier.
                if (!isMainSelectStrength) {
                    createdPlanWorkoutTypeBean.targetAreaIds = ArrayList()
                    createdPlanWorkoutTypeBean.equipId = null
                }
                // Collected in list order, Sunday first. For example, selecting S and M gives [7,
                // 1].
                val planDays = ArrayList<Int>()
                for (i in days) {
                    if (i.isSelect) {
                        planDays.add(i.dayIndex)
                    }
                }
                // Sent as: plan length 1–4, reminderTime in seconds since midnight, planStartTime
                // in epoch seconds, and substitute from the arguments.
                val createdAiRecommendedPlanBean = CreatedAiRecommendedPlanBean(
                    createdPlanWorkoutTypeBean,
                    workoutGoalId,
                    playLength,
                    planDays,
                    planStartTime,
                    name,
                    reminderTime,
                    substitute
                )
                // The fragment stays open here. It finishes when
                // AiRecommendedPlanCreateSuccessEvent arrives.
                AiRecommendedChangeActivity.startActivity(
                    requireContext(),
                    createdAiRecommendedPlanBean,
                    isFromHome
                )
            } else {
                ToastUtils.showShort(CommonR.string.plan_create_date_toast)
            }
        } else {
            ToastUtils.showShort(CommonR.string.plan_create_name_toast)
        }

    }

    override fun initData() {
        arguments?.let {
            // Both flags default to false when there are no arguments or a key is missing.
            substitute = it.getBoolean("substitute", false)
            isFromHome = it.getBoolean("isFromHome", false)
        }
        viewModel.getAiRecommendedDict(true)
    }

    override fun initDataListener() {
        // Each emission clears and refills the shared lists in place, so the adapters that hold
        // these references see the new data. The clearing also stops a repeated emission from
        // adding duplicates.
        viewModel.aiRecommendedDic.observe(viewLifecycleOwner) {
            workoutGoal.clear()
            workoutGoalAll.clear()
            mainWorkoutTypes.clear()
            optionalWorkoutTypesAll.clear()
            optionalWorkoutTypes.clear()
            targetAreas.clear()
            workoutEquipments.clear()
            val workoutGoalBean = it.workoutGoal
            if (workoutGoalBean != null) {
                for (i in workoutGoalBean) {
                    // The reduced goal list leaves out 3104 and 3103. workoutGoalAll keeps the
                    // same bean objects, so a mark set in one list shows in the other.
                    if (i.id != 3104 && i.id != 3103) {
                        workoutGoal.add(i)
                    }
                }
                workoutGoalAll.addAll(workoutGoalBean)
                // The list handed to the adapter follows the current main-type selection, in case
                // the dictionary arrives after a pick.
                workoutGoalAdapter.setList(if (isMainSelectStrength) workoutGoalAll else workoutGoal)
            }
            val mainWorkoutTypeBean = it.mainWorkoutType
            if (mainWorkoutTypeBean != null) {
                mainWorkoutTypes.addAll(mainWorkoutTypeBean)
                mainWorkoutTypeAdapter.notifyDataSetChanged()
                // Equipment is the flattened grandchildren of main type 5252. For example,
                // children [A, B] with A holding [e1, e2] and B holding [e3] give [e1, e2, e3].
                // Null or empty levels add nothing.
                for (i in mainWorkoutTypeBean) {
                    if (i.id == 5252) {
                        val children = i.children
                        if (!children.isNullOrEmpty()) {
                            for (j in children) {
                                val children2 = j.children
                                if (!children2.isNullOrEmpty()) {
                                    for (z in children2) {
                                        workoutEquipments.add(z)
                                    }
                                }
                            }
                        }
                    }
                }
                workoutEquipmentAdapter.notifyDataSetChanged()
            }
            val optionalWorkoutTypeBean = it.optionalWorkoutType
            if (optionalWorkoutTypeBean != null) {
                // Both optional lists are reset to the full set here, without filtering out the
                // current main type.
                optionalWorkoutTypesAll.addAll(optionalWorkoutTypeBean)
                optionalWorkoutTypes.addAll(optionalWorkoutTypeBean)
                optionalWorkoutTypeAdapter.setList(optionalWorkoutTypes)
            }
            val targetAreaBean = it.targetArea
            if (targetAreaBean != null) {
                targetAreas.clear()
                targetAreas.addAll(targetAreaBean)
                targetAreaAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initPickerListener() {
        // Writes the date as zero-padded MM-dd followed by the year. For example, month 3 and day
        // 9 give "03-09-" plus the year, the format createPlan parses.
        PickerUtils.setBirthdayPickerListener { year, month, monthEnglish, day ->
            val startDate = StringBuffer()
            if (month < 10) {
                startDate.append("0$month")
            } else {
                startDate.append(month.toString())
            }
            if (day < 10) {
                startDate.append("-0$day")
            } else {
                startDate.append("-$day")
            }
            startDate.append("-$year")
            dataBinding.tvStartDate.text = startDate.toString()
        }
        // Zero-pads the display and stores seconds. For example, hour 7 and minutes 5 show "07:05"
        // and set reminderTime = (7 * 60 + 5) * 60 = 25500.
        PickerUtils.setReminderTimePickerListener { hour, minutes ->
            val remainderTime = StringBuffer()
            if (hour < 10) {
                remainderTime.append("0$hour:")
            } else {
                remainderTime.append("$hour:")
            }
            if (minutes < 10) {
                remainderTime.append("0$minutes")
            } else {
                remainderTime.append("$minutes")
            }
            //秒
            reminderTime = (hour * 60 + minutes) * 60
            dataBinding.tvReminderTime.text = remainderTime.toString()
        }
    }

    /**
     * Styles a title row as collapsed (isShow true) or expanded (isShow false). By default it also
     * hides the keyboard if it is showing.
     */
    private fun arrowStatusChange(
        isShow: Boolean,
        backgroundLayout: View,
        allView: LinearLayout,
        titleView: TextView,
        arrowView: ImageView,
        isSoftInputVisible: Boolean = true
    ) {
        if (isShow) {
            backgroundLayout.setBackgroundResource(CommonR.color.white)
            allView.setBackgroundResource(CommonR.drawable.bg_f6f7f9_shape_4)
            titleView.setTextColor(ColorUtils.getColor(CommonR.color.color_31426d))
            titleView.setHintTextColor(ColorUtils.getColor(CommonR.color.color_788494))
            arrowView.setBackgroundResource(R.drawable.plan_card_open)
        } else {
            // When expanding, packUpOtherView runs before the border highlight is set. The reset
            // it does would otherwise whiten a shared border such as mainWorkoutTypeLayout.
            allView.setBackgroundResource(CommonR.drawable.bg_31426d_shape_4)
            titleView.setTextColor(ColorUtils.getColor(CommonR.color.white))
            titleView.setHintTextColor(ColorUtils.getColor(CommonR.color.white))
            arrowView.setBackgroundResource(R.drawable.plan_card_close)
            //关闭其他view
            packUpOtherView(allView.id)
            backgroundLayout.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_8dp)
        }
        //判断键盘是否显示
        if (isSoftInputVisible) {
            // The keyboard is hidden only when it is visible and the caller left
            // isSoftInputVisible true.
            if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                KeyboardUtils.hideSoftInput(requireActivity())
            }
        }
    }

    /**
     * Applies the collapsed title style to one row only. Unlike arrowStatusChange, it leaves the
     * section border and the other panels untouched.
     */
    private fun arrowStatusChangeGone(
        allView: LinearLayout,
        titleView: TextView,
        arrowView: ImageView,
        isSoftInputVisible: Boolean = true
    ) {
        allView.setBackgroundResource(CommonR.drawable.bg_f6f7f9_shape_4)
        titleView.setTextColor(ColorUtils.getColor(CommonR.color.color_31426d))
        titleView.setHintTextColor(ColorUtils.getColor(CommonR.color.color_788494))
        arrowView.setBackgroundResource(R.drawable.plan_card_open)
        //判断键盘是否显示
        if (isSoftInputVisible) {
            if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                KeyboardUtils.hideSoftInput(requireActivity())
            }
        }
    }

    /**
     * 关闭其他view
     */
    private fun packUpOtherView(viewIndex: Int) {
        // Collapses and restyles every dropdown whose title-row id differs from viewIndex, then
        // resets the start-date and reminder borders.
        for (i in operationViews) {
            if (viewIndex != i.viewIndex) {
                i.llShowView.visibility = View.GONE
                i.backgroundLayout.setBackgroundResource(CommonR.color.white)
                i.llTitleBgView.setBackgroundResource(CommonR.drawable.bg_f6f7f9_shape_4)
                i.tvContentView.setTextColor(ColorUtils.getColor(CommonR.color.color_31426d))
                i.tvContentView.setHintTextColor(ColorUtils.getColor(CommonR.color.color_788494))
                i.ivArrow.setBackgroundResource(R.drawable.plan_card_open)
            }
        }
        dataBinding.startDateLayout.setBackgroundResource(CommonR.color.white)
        dataBinding.reminderTimeLayout.setBackgroundResource(CommonR.color.white)
        //判断手否关闭时间选择器
        if (viewIndex != dataBinding.llStartDate.id && viewIndex != dataBinding.llReminderTime.id) {
            hideStartDatePicker()
            hideReminderTimePicker()
        }
        if (viewIndex == dataBinding.llStartDate.id) {
            //关闭提醒时间
            hideReminderTimePicker()
        }
        if (viewIndex == dataBinding.llReminderTime.id) {
            hideStartDatePicker()
        }
    }

    /**
     * Dismisses the picker, commits its current value through returnData, and restyles its title
     * row as collapsed. It does nothing when the picker is absent or not showing.
     */
    private fun hideStartDatePicker() {
        if (planStartDatePicker != null && planStartDatePicker!!.isShowing) {
            planStartDatePicker!!.dismiss()
            planStartDatePicker!!.returnData()
            arrowStatusChangeGone(
                dataBinding.llStartDate,
                dataBinding.tvStartDate,
                dataBinding.ivStartDateArrow
            )
        }
    }

    private fun hideReminderTimePicker() {
        if (reminderTimePicker != null && reminderTimePicker!!.isShowing) {
            reminderTimePicker!!.dismiss()
            reminderTimePicker!!.returnData()
            arrowStatusChangeGone(
                dataBinding.llReminderTime,
                dataBinding.tvReminderTime,
                dataBinding.ivReminderTimeArrow
            )
        }
    }

    /**
     * A value of 1 uses the singular unit string, and 2–4 use the plural one.
     */
    private fun changePlayLengthView() {
        dataBinding.tvPlayLength.text = playLength.toString()
        if (playLength == 1) {
            dataBinding.tvPlayLengthUnit.text =
                getString(CommonR.string.plan_create_length_unit)
        } else {
            dataBinding.tvPlayLengthUnit.text =
                getString(CommonR.string.plan_create_length_more_unit)
        }
    }

    /**
     * Shows the inactive image on the subtract button at the minimum and on the add button at the
     * maximum, and the active image otherwise.
     */
    private fun changeOperationView(minL: Int, maxL: Int) {
        if (playLength == minL) {
            dataBinding.ivSub.setBackgroundResource(R.drawable.plan_play_length_sub)
        } else {
            dataBinding.ivSub.setBackgroundResource(R.drawable.plan_play_length_sub_touch)
        }
        if (playLength == maxL) {
            dataBinding.ivAdd.setBackgroundResource(R.drawable.plan_play_length_add)
        } else {
            dataBinding.ivAdd.setBackgroundResource(R.drawable.plan_play_length_add_touch)
        }
    }

    /**
     * Runs on the main thread when a plan has been created on the next screen, and closes this
     * screen's activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun planCreateSuccessEvent(event: AiRecommendedPlanCreateSuccessEvent) {
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the picker references and clears PickerUtils' stored state, including the
        // listeners registered in initPickerListener.
        planStartDatePicker = null
        reminderTimePicker = null
        PickerUtils.clear()
    }

    /**
     * Returning true opts this fragment into the event bus, which lets planCreateSuccessEvent be
     * delivered.
     */
    override fun isOpenEventBus(): Boolean {
        return true
    }
}
