/*
 * Shows the user's current workout plans plus four course sections (upcoming, recommended kits,
 * scheduled reminders and kinomap items) and routes taps to the matching screens. initData asks
 * the view model for the current plan. The workOutPlanDetails observer refills five lists that the
 * adapters were handed in initView, then notifies every adapter. Taps on a plan-creation entry
 * call isHavePlan. The planDetails observer then either shows the replace dialog or opens the
 * creation screen, based on the view model's clickType. Deletion runs through a bottom sheet, then
 * a confirm dialog, then abandonPlan; planDeleteSuccess then triggers a reload.
 */
package com.ellarix.course.ui.plan.workoutplan

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.Record
import com.ellarix.common.enum_.PlanEnum
import com.ellarix.common.enum_.PlanLogEventEnum
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.plan.Plan
import com.ellarix.common.network.bean.plan.UpcomingDetails
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutPlanBuriedPointUtils
import com.ellarix.common.view.RectangleShapeUtils
import com.ellarix.common.view.dialog.SunnyCenterDialog
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.common.R as M
import com.ellarix.course.adapter.plan.workoutplan.WorkOutCourseRemindItemAdapter
import com.ellarix.course.adapter.plan.workoutplan.WorkOutKinomapItemAdapter
import com.ellarix.course.adapter.plan.workoutplan.WorkOutPlanItemAdapter
import com.ellarix.course.adapter.plan.workoutplan.WorkOutRecommendItemAdapter
import com.ellarix.course.adapter.plan.workoutplan.WorkOutUpcomingItemAdapter
import com.ellarix.course.databinding.PlanFragmentWorkoutPlanBinding
import com.ellarix.course.ui.calendar.CalendarPlanActivity
import com.ellarix.course.ui.course.CourseDetailsActivity
import com.ellarix.course.ui.plan.adjustplan.AdjustPlanActivity
import com.ellarix.course.ui.plan.airecommended.AiRecommendedActivity
import com.ellarix.course.ui.plan.airecommended.ongoing.AiRecommendedOnGoingActivity
import com.ellarix.course.ui.plan.coursekits.CourseKitsActivity
import com.ellarix.course.ui.plan.coursekits.info.CourseKitsInfoActivity
import com.ellarix.course.ui.plan.courselist.PlanCourseListActivity
import com.ellarix.course.ui.plan.history.PlanHistoryActivity
import com.ellarix.course.ui.plan.kinomaplist.PlanKinomapListActivity
import com.ellarix.course.ui.plan.targetcustomize.TargetCustomizeActivity
import com.ellarix.course.ui.plan.targetcustomize.ongoing.TargetCustomizeOnGoingActivity
import com.ellarix.course.ui.plan.trainingprogram.ongoing.TrainingProgramOnGoingActivity
import com.ellarix.course.ui.plan.upcominglist.PlanUpcomingListActivity
import com.ellarix.course.ui.upcoming.UpcomingDetailsActivity
import com.ellarix.course.view.CalendarUpcomingItemDecoration
import com.ellarix.course.view.workoutplan.WorkOutPlanItemDecoration
import com.ellarix.course.view.workoutplan.WorkOutRecommendItemDecoration
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.util.dp
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements OnReplaceDialogInputListener so dialogReplace can call back into onReplaceDialogInput
 * when the user accepts replacing the existing plan.
 */
class WorkoutPlanFragment : BaseFragment<WorkoutPlanViewModel, PlanFragmentWorkoutPlanBinding>(), OnReplaceDialogInputListener {

    /**
     * Created in initView and given its listener in initViewListener, so initView must run before
     * initViewListener or the lateinit access throws.
     */
    lateinit var dialogReplace: ReplaceDialog

    /**
     * Becomes true only after the first workOutPlanDetails delivery. Until then onResume does not
     * request data, leaving the first load to initData.
     */
    var isLoadSuccess: Boolean = false
    /**
     * Id of the plan whose "more" button was tapped last; the delete-confirm and adjust handlers
     * act on it. 0 means no plan was chosen, and the delete-ok branch skips abandonPlan in that
     * case.
     */
    var planId: Long = 0
    /**
     * Id of the plan returned with result code 10400; it is only sent with the replace analytics
     * event in onReplaceDialogInput.
     */
    var replacePlanId: Long = 0

    companion object {
        @JvmStatic
        fun newInstance() = WorkoutPlanFragment()
    }

    override fun layoutResource(): Int = R.layout.plan_fragment_workout_plan

    override fun viewModelClass(): Class<WorkoutPlanViewModel> = WorkoutPlanViewModel::class.java

    /**
     * One adapter per section; each is bound in initView to the list field of the same section
     * below.
     */
    var adapterPlan = WorkOutPlanItemAdapter(R.layout.plan_layout_workout_plan_list_item_view)
    var adapterUpcoming = WorkOutUpcomingItemAdapter(R.layout.plan_layout_workout_upcoming_item_view)
    var adapterCourseRemind = WorkOutCourseRemindItemAdapter(R.layout.plan_layout_workout_course_remind_item_view)
    var adapterRecommend = WorkOutRecommendItemAdapter(R.layout.plan_layout_workout_recommend_item_view)
    var adapterKinomap = WorkOutKinomapItemAdapter(R.layout.plan_layout_workout_kinomap_item_view)

    /**
     * Backing lists for the adapters. The observer clears and refills these same instances and
     * only calls notifyDataSetChanged, so the code relies on the adapters holding these exact
     * lists. Reassigning a field instead of mutating it would leave the adapter showing stale
     * data.
     */
    var plans: ArrayList<Plan> = ArrayList()
    var recommends: ArrayList<CourseDetails> = ArrayList()
    var upcomings: ArrayList<UpcomingDetails> = ArrayList()
    var courseReminds: ArrayList<UpcomingDetails> = ArrayList()
    var kinomaps: ArrayList<UpcomingDetails> = ArrayList()

    /**
     * Sets up the title, the pull-to-refresh header and the five vertical RecyclerViews, and
     * attaches each adapter to its (initially empty) backing list.
     */
    override fun initView() {
        dialogReplace = ReplaceDialog(requireContext())

        dataBinding.tvTitle.text = StringUtils.getString(M.string.plan_rep_mt)

        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        // A pull refresh reloads with false, whereas initData passes true. Both the success and
        // the failure observers call finishRefresh, so the spinner stops either way.
        dataBinding.refreshLayout.setOnRefreshListener {
            viewModel.getCurrentPlan(false)
        }

        dataBinding.recyclerViewPlan.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            addItemDecoration(WorkOutPlanItemDecoration())
        }.adapter = adapterPlan
        adapterPlan.setNewInstance(plans)

        dataBinding.recyclerViewUpcoming.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
                isSmoothScrollbarEnabled = true
                isAutoMeasureEnabled = true
            }
            addItemDecoration(CalendarUpcomingItemDecoration(requireContext()))
            // The four section lists are configured alike: fixed size and no nested scrolling, so
            // they do not scroll on their own inside the page.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }.adapter = adapterUpcoming
        adapterUpcoming.setNewInstance(upcomings)

        dataBinding.recyclerViewRecommended.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
                isSmoothScrollbarEnabled = true
                isAutoMeasureEnabled = true
            }
            addItemDecoration(WorkOutRecommendItemDecoration(requireContext()))
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }.adapter = adapterRecommend
        adapterRecommend.setNewInstance(recommends)

        dataBinding.recyclerViewCourseRemind.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
                isSmoothScrollbarEnabled = true
                isAutoMeasureEnabled = true
            }
            addItemDecoration(CalendarUpcomingItemDecoration(requireContext()))
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }.adapter = adapterCourseRemind
        adapterCourseRemind.setNewInstance(courseReminds)

        dataBinding.recyclerViewKinomap.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
                isSmoothScrollbarEnabled = true
                isAutoMeasureEnabled = true
            }
            addItemDecoration(CalendarUpcomingItemDecoration(requireContext()))
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }.adapter = adapterKinomap
        adapterKinomap.setNewInstance(kinomaps)
    }

    /**
     * Reloads each time the fragment resumes, for example on return from a plan or course screen,
     * but only once a first load has succeeded.
     */
    override fun onResume() {
        super.onResume()
        if (isLoadSuccess) {
            viewModel.getCurrentPlan(false)
        }
    }

    /**
     * Registers the fragment as click listener for the header views and dialog buttons; all of
     * these land in onViewClickEvent. History uses ClickUtils global debouncing, and the view-all
     * buttons and add button use per-view single debouncing.
     */
    override fun initViewListener() {

        dialogReplace.onReplaceDialogInputListener = this

        dataBinding.ivBack.setOnClickListener(this)
        dataBinding.llTargetCustomize.setOnClickListener(this)
        dataBinding.llCourseKits.setOnClickListener(this)
        dataBinding.llAi.setOnClickListener(this)
        ClickUtils.applyGlobalDebouncing(dataBinding.llHistory, this)
        ClickUtils.applySingleDebouncing(dataBinding.llCourseKitsViewAll, this)
        ClickUtils.applySingleDebouncing(dataBinding.llUpcomingListViewAll, this)
        ClickUtils.applySingleDebouncing(dataBinding.llCourseRemindViewAll, this)
        ClickUtils.applySingleDebouncing(dataBinding.llKinomapViewAll, this)
        // Enlarges the add-plan icon's touch area by 8dp, converted to pixels for the current
        // screen.
        ClickUtils.expandClickArea(dataBinding.ivAddPlan, AutoSizeUtils.dp2px(context, 8f))
        ClickUtils.applySingleDebouncing(dataBinding.ivAddPlan, this)

        // One listener for all plan items; view.id tells the plan types apart by their root view
        // and also catches the "more" buttons. For target, AI and training plans the screen opens
        // only when both id and name are present, but the click is logged whenever the id is
        // present.
        adapterPlan.setOnItemClickListener { _, view, position ->
            when (view.id) {
                R.id.sl_plan -> {
                    plans[position].id?.let { planId ->
                        CalendarPlanActivity.startActivity(requireContext(), planId)
                        WorkoutPlanBuriedPointUtils.workoutplanPlanClick(planId)
                    }
                }

                R.id.sl_target_plan -> {
                    plans[position].id?.let { planId ->
                        plans[position].name?.let { name ->
                            TargetCustomizeOnGoingActivity.startActivity(requireContext(), name, planId)
                        }
                        WorkoutPlanBuriedPointUtils.workoutplanPlanClick(planId)
                    }
                }

                R.id.sl_ai_plan -> {
                    plans[position].id?.let { planId ->
                        plans[position].name?.let { name ->
                            AiRecommendedOnGoingActivity.startActivity(requireContext(), name, planId)
                        }
                        WorkoutPlanBuriedPointUtils.workoutplanPlanClick(planId)
                    }
                }

                R.id.sl_training_plan -> {
                    plans[position].id?.let { planId ->
                        plans[position].name?.let { name ->
                            TrainingProgramOnGoingActivity.startActivity(requireContext(), name, planId)
                        }
                        WorkoutPlanBuriedPointUtils.workoutplanPlanClick(planId)
                    }
                }

                // Target and plain plans get the delete-only sheet. The chosen plan's id is stored
                // for the later confirm step in onViewClickEvent.
                R.id.view_operation_more, R.id.view_target_operation_more -> {
                    dialogDeletePlan.show()
                    plans[position].id?.let { planId = it }
                }

                // AI and training plans get a sheet that offers adjust as well as delete; both
                // choices later read planId.
                R.id.view_ai_operation_more, R.id.view_training_operation_more -> {
                    dialogDeleteOrAdjustPlan.show()
                    plans[position].id?.let { planId = it }
                }
            }
        }

        // Recommended items open the course kit info screen for that kit, with the flag set to
        // true, and log the kit id.
        adapterRecommend.setOnItemClickListener { _, _, position ->
            val courseKitId = recommends[position].id
            CourseKitsInfoActivity.startActivity(requireContext(), courseKitId, true)
            WorkoutPlanBuriedPointUtils.workoutplanProgramsProgramClick(courseKitId)
        }

        // Upcoming and scheduled-reminder items both pass courseId, but to different screens:
        // upcoming details versus course details.
        adapterUpcoming.setOnItemClickListener { _, _, position ->
            val courseId = upcomings[position].courseId
            UpcomingDetailsActivity.startActivity(requireContext(), courseId)
            WorkoutPlanBuriedPointUtils.workoutplanUpcomingCourseClick(courseId)
        }

        adapterCourseRemind.setOnItemClickListener { _, _, position ->
            val courseId = courseReminds[position].courseId
            CourseDetailsActivity.startActivity(requireContext(), courseId)
            WorkoutPlanBuriedPointUtils.workoutplanScheduledCourseClick(courseId)
        }

        // Kinomap items are not opened by a local activity. The item's courseId is wrapped as the
        // vod id in a Record and handed to the router's real-scene details jump.
        adapterKinomap.setOnItemClickListener { _, _, position ->
            val vodId = kinomaps[position].courseId
            val imageDetails = ImageDetails("","","","","","", ratio = 0.0)
            val recordData = Record(0.0,"",0L,vodId, 1,"","","",imageDetails)
            RrouterCourseModuleJump.jumpRealSceneDetailsActivity(recordData)
            WorkoutPlanBuriedPointUtils.workoutplanWorldTourLogCourseClick(vodId)
        }

    }

    /**
     * Handles both the fragment's own views (matched against binding ids) and the buttons inside
     * the three lazily built dialogs, which register this fragment as their click listener
     * (matched against R and M resource ids).
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivBack.id -> {
                requireActivity().finish()
            }

            dataBinding.llHistory.id -> {
                PlanHistoryActivity.startActivity(requireContext())
            }

            // The three create entries only ask the view model whether a plan of that type exists.
            // The actual navigation happens in the planDetails observer, which reads clickType to
            // pick the screen.
            dataBinding.llTargetCustomize.id -> {
                viewModel.isHavePlan(PlanEnum.TARGET_CUSTOMIZE.typeValue, true)
                WorkoutPlanBuriedPointUtils.workoutplanCustomizeTargetClick()
            }

            dataBinding.llAi.id -> {
                viewModel.isHavePlan(PlanEnum.AI_RECOMMENDED.typeValue, true)
                WorkoutPlanBuriedPointUtils.workoutplanCustomizeAiClick()
            }

            dataBinding.llCourseKits.id -> {
                viewModel.isHavePlan(PlanEnum.COURSE_KITS.typeValue, true)
                WorkoutPlanBuriedPointUtils.workoutplanCustomizeTrainingProgramClick()
            }

            dataBinding.llCourseKitsViewAll.id -> {
                logEvent(PlanLogEventEnum.RECOMMEND_KITS_VIEW_ALL.value)
                CourseKitsActivity.startActivity(requireContext(), true)
            }

            dataBinding.llCourseRemindViewAll.id -> {
                PlanCourseListActivity.startActivity(requireContext())
            }

            dataBinding.llUpcomingListViewAll.id -> {
                PlanUpcomingListActivity.startActivity(requireContext())
            }

            dataBinding.llKinomapViewAll.id -> {
                PlanKinomapListActivity.startActivity(requireContext())
            }

            dataBinding.ivAddPlan.id -> {
                CourseListJumpUtils.goSelectPlan()
            }

            // Closes the delete sheet, then shows the confirm dialog 200 ms later from a
            // coroutine, so the two dialogs are not opened at the same moment.
            R.id.tv_delete -> {
                dialogDeletePlan.dismiss()
                launch {
                    delay(200)
                    dialogDeleteConfirmPlan.show()
                }
            }

            // abandonPlan is only called for a non-zero planId. Success comes back through
            // planDeleteSuccess, which reloads the page.
            M.id.tv_delete_ok -> {
                dialogDeleteConfirmPlan.dismiss()
                if (planId != 0L) {
                    viewModel.abandonPlan(planId, true)
                }
            }

            // Opens the adjust screen for the plan whose AI/training "more" button was tapped.
            M.id.tv_adjust -> {
                dialogDeleteOrAdjustPlan.dismiss()
                AdjustPlanActivity.startActivity(requireContext(), planId)
                WorkoutPlanBuriedPointUtils.workoutPlanAdjustClick()
            }

            // Same delayed hand-off to the confirm dialog as tv_delete, but starting from the
            // delete-or-adjust sheet.
            M.id.tv_delete_from_adjust_dialog -> {
                dialogDeleteOrAdjustPlan.dismiss()
                launch {
                    delay(200)
                    dialogDeleteConfirmPlan.show()
                }
            }
        }
    }

    /**
     * First load, passing true, unlike the false used by refresh, resume and post-delete reloads.
     */
    override fun initData() {
        viewModel.getCurrentPlan(true)
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop delivering once the fragment's
     * view is destroyed.
     */
    override fun initDataListener() {
        viewModel.apply {
            workOutPlanDetails.observe(viewLifecycleOwner) { workOutPlanDetails ->
                plans.clear()
                recommends.clear()
                upcomings.clear()
                courseReminds.clear()
                kinomaps.clear()
                workOutPlanDetails.plan?.takeIf { it.isNotEmpty() }?.let { plans.addAll(it) }
                workOutPlanDetails.upcoming?.takeIf { it.isNotEmpty() }?.let { upcomings.addAll(it) }
                // Only the recommended section toggles its container. Example: for recommendKits =
                // [] takeIf yields null, so the elvis runs the lambda invoked by the trailing ()
                // and hides slRecommend. A non-empty list makes let return Unit, so the elvis
                // branch is skipped.
                workOutPlanDetails.recommendKits?.takeIf { it.isNotEmpty() }?.let {
                    recommends.addAll(it)
                    dataBinding.slRecommend.visibility = View.VISIBLE
                } ?: {
                    dataBinding.slRecommend.visibility = View.GONE
                }()
                workOutPlanDetails.courseRemind?.takeIf { it.isNotEmpty() }?.let { courseReminds.addAll(it) }
                workOutPlanDetails.worldTourRemind?.takeIf { it.isNotEmpty() }?.let { kinomaps.addAll(it) }
                adapterPlan.notifyDataSetChanged()
                adapterUpcoming.notifyDataSetChanged()
                adapterRecommend.notifyDataSetChanged()
                adapterCourseRemind.notifyDataSetChanged()
                adapterKinomap.notifyDataSetChanged()
                // Stops the refresh spinner and marks the first load done, which enables reloads
                // in onResume.
                dataBinding.refreshLayout.finishRefresh()
                isLoadSuccess = true
            }

            isLoadFail.observe(viewLifecycleOwner) {
                dataBinding.refreshLayout.finishRefresh()
            }

            // Answers an isHavePlan call. Code 10400 stores the returned plan id and shows the
            // replace dialog with that plan's data. Any other code opens the creation screen for
            // the type held in clickType.
            planDetails.observe(viewLifecycleOwner) { result ->
                when (result.code) {
                    10400 -> {
                        parentFragmentManager?.let {
                            result.data?.id?.let { id -> replacePlanId = id }
                            when (clickType.value) {
                                PlanEnum.TARGET_CUSTOMIZE.typeValue -> {}
                                PlanEnum.AI_RECOMMENDED.typeValue -> {}
                                PlanEnum.COURSE_KITS.typeValue -> {}
                            }
                            dialogReplace.setPlanData(result.data)
                            dialogReplace.show()
                        }
                    }

                    else -> {
                        when (clickType.value) {
                            PlanEnum.TARGET_CUSTOMIZE.typeValue -> {
                                TargetCustomizeActivity.startActivity(requireContext())
                            }

                            PlanEnum.AI_RECOMMENDED.typeValue -> {
                                AiRecommendedActivity.startActivity(requireContext())
                            }

                            PlanEnum.COURSE_KITS.typeValue -> {
                                CourseKitsActivity.startActivity(requireContext())
                            }
                        }
                    }
                }
            }

            // After a successful abandonPlan, the page reloads so the removed plan disappears from
            // the list.
            planDeleteSuccess.observe(viewLifecycleOwner) {
                viewModel.getCurrentPlan(false)
            }
        }
    }

    // 删除计划的弹框
    private val dialogDeletePlan: MaterialDialog by lazy {
        // Bottom sheet built on first access. It cannot be cancelled by back or an outside tap, so
        // it closes only through its delete button (routed to onViewClickEvent) or its cancel
        // button (which just dismisses).
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(M.layout.plan_dialog_delete, noVerticalPadding = false, horizontalPadding = false)
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .also { dialog ->
                dialog.show()
                val view = dialog.getCustomView()
                view.findViewById<TextView>(R.id.tv_delete).setOnClickListener(this)
                view.findViewById<TextView>(M.id.tv_cancel).setOnClickListener { dialog.dismiss() }
            }
    }

    // desc   : 删除和调整的弹框
    private val dialogDeleteOrAdjustPlan: MaterialDialog by lazy {
        // Bottom sheet for AI and training plans. Adjust and delete are routed to
        // onViewClickEvent; cancel only dismisses it.
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(M.layout.plan_dialog_delete_o_adjust, noVerticalPadding = false, horizontalPadding = false)
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .also { dialog ->
                dialog.show()
                val view = dialog.getCustomView()
                view.findViewById<TextView>(M.id.tv_adjust).setOnClickListener(this)
                view.findViewById<TextView>(M.id.tv_delete_from_adjust_dialog).setOnClickListener(this)
                view.findViewById<TextView>(M.id.tv_cancel).setOnClickListener { dialog.dismiss() }
            }
    }

    // 删除确认的弹框
    private val dialogDeleteConfirmPlan: MaterialDialog by lazy {
        // Centered confirm dialog built on first access. Only tv_delete_ok reaches
        // onViewClickEvent, where abandonPlan runs; cancel dismisses it without changing planId.
        MaterialDialog(requireContext(), SunnyCenterDialog())
            .customView(M.layout.feed_dialog_delete_confirm, noVerticalPadding = false, horizontalPadding = false)
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .also { dialog ->
                dialog.show()
                val view = dialog.getCustomView()
                view.findViewById<TextView>(M.id.tv_delete_ok).setOnClickListener(this)
                view.findViewById<TextView>(M.id.tv_cancel).setOnClickListener { dialog.dismiss() }
            }
    }

    /**
     * Called when the user accepts replacing the existing plan. It opens the creation screen for
     * clickType with the replace flag (true), logs replacePlanId and closes the dialog.
     */
    override fun onReplaceDialogInput() {
        when (viewModel.clickType.value) {
            PlanEnum.TARGET_CUSTOMIZE.typeValue -> {
                TargetCustomizeActivity.startActivity(requireContext(), true)
            }

            PlanEnum.AI_RECOMMENDED.typeValue -> {
                AiRecommendedActivity.startActivity(requireContext(), true)
            }

            PlanEnum.COURSE_KITS.typeValue -> {
                CourseKitsActivity.startActivity(requireContext(), false, true)
            }
        }
        WorkoutPlanBuriedPointUtils.workoutplanPlanReplace(replacePlanId)
        dialogReplace.dismiss()
    }

    override fun onReplaceDialogCancel() {}

    /**
     * One-time guide over the create-plan area. It returns at once if step 3 is already recorded;
     * otherwise it records steps 2 and 3 before showing, so later calls return early. The tips
     * view's three buttons start the same isHavePlan flows as the header entries and then dismiss
     * the guide.
     */
    private fun showTrainingPlanGuideStep3() {
        if (MmkvUtils.isPlanGuideStep3()) return
        MmkvUtils.savePlanGuideStep2(true)
        MmkvUtils.savePlanGuideStep3(true)
        val highlightPro = HighlightPro.with(this)
        highlightPro.apply {
            setHighlightParameter {
                val view: View = LayoutInflater.from(requireContext())
                    .inflate(R.layout.plan_training_plan_guide_tips_layout, null)
                HighlightParameter.Builder()
                    .setHighlightViewId(R.id.cl_create_plan) //set view you want to highlight
                    .setTipsView(view) //specify a tips view
                    .setHighlightShape(RectangleShapeUtils.getRectShape(12f.dp, 12f.dp, 0f))
                    .setConstraints(Constraints.StartToStartOfHighlight + Constraints.TopToTopOfHighlight)
                    .setMarginOffset(MarginOffset((-8).dp, (-8).dp))
                    .build()
                    .also {
                        // Tapping the tips frame, or the mask outside the highlight, only
                        // dismisses the guide; the back press is intercepted while it is shown.
                        view.findViewById<View>(R.id.view_frame).setOnClickListener {
                            highlightPro.dismiss()
                        }
                        view.findViewById<View>(R.id.view_targetCustomize).setOnClickListener {
                            viewModel.isHavePlan(PlanEnum.TARGET_CUSTOMIZE.typeValue, true)
                            WorkoutPlanBuriedPointUtils.workoutPlanGuideTargetCustomizeClick()
                            highlightPro.dismiss()
                        }
                        view.findViewById<View>(R.id.view_aiRecommended).setOnClickListener {
                            viewModel.isHavePlan(PlanEnum.AI_RECOMMENDED.typeValue, true)
                            WorkoutPlanBuriedPointUtils.workoutPlanGuideAiRecommendedClick()
                            highlightPro.dismiss()
                        }
                        view.findViewById<View>(R.id.view_trainingProgram).setOnClickListener {
                            viewModel.isHavePlan(PlanEnum.COURSE_KITS.typeValue, true)
                            WorkoutPlanBuriedPointUtils.workoutPlanGuideTrainingProgramClick()
                            highlightPro.dismiss()
                        }
                    }
            }
        }.setBackgroundColor(Color.parseColor("#80000000")) //set mask background color
            .setOnDismissCallback { }
            .setOnMaskViewClickCallback {
                highlightPro.dismiss()
            }.interceptBackPressed(true)
            .show()
    }
}
