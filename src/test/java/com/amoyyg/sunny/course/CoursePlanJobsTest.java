package com.amoyyg.sunny.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.utils.CourseListJumpUtils;
import com.ellarix.course.R;
import com.ellarix.common.network.PlanNetWork;
import com.ellarix.common.network.PlanRepository;
import com.ellarix.common.network.bean.plan.CreatedTrainingProgramPlanBean;
import com.ellarix.common.network.bean.plan.CreatedAiRecommendedPlanBean;
import com.ellarix.common.network.bean.plan.CreatedPlanWorkoutTypeBean;
import com.ellarix.course.ui.plan.airecommended.AiRecommendedChangeActivity;
import com.ellarix.course.ui.plan.airecommended.ongoing.AiRecommendedOnGoingActivity;
import com.ellarix.course.ui.plan.targetcustomize.ongoing.TargetCustomizeOnGoingActivity;
import com.ellarix.course.ui.plan.trainingprogram.TrainingProgramActivity;
import com.ellarix.course.ui.plan.trainingprogram.ongoing.TrainingProgramOnGoingActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** Workout plans, the AI and target plans, training programmes, the calendar and the intensity question. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoursePlanJobsTest {
    private static SunnyServer server;
    private AppDriver driver;

    @BeforeClass
    public static void startServer() {
        server = CourseScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedIn() throws Exception {
        AppDriver.signIn(server);
        driver = new AppDriver();
        CourseScreens.serveEquipmentServices();
    }

    @After
    public void noSearchLeft() { // the search dialog marks a manual scan; the next test starts as a new process does
        com.ellarix.common.dialog.BluetoothSearchDialog.Companion.setManuallyScanned(false);
    }

    /**
     * Scheduling a course kit makes a training-programme plan on the server, whose ongoing page opens;
     * the plan hub shows it once, on the programme's card, which opens it again.
     */
    @Test
    public void scheduleKitCreatesTrainingProgram() throws Exception {
        Activity info = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goCourseKitInfo(301L), 0);
        CourseScreens.waitForText(info, "Four-Week Ride Starter", 5000);
        AppDriver.tap(info, R.id.tv_next);
        Activity program = CourseScreens.follow(driver, info, 500);
        assertEquals(TrainingProgramActivity.class, program.getClass());
        ((EditText) program.findViewById(R.id.et_planName)).setText("Winter rides");
        pickStartDate(program); // today, as the picker opens on it
        AppDriver.screenshot(program, "target/plan-training-program-form.png");
        AppDriver.tap(program, R.id.tv_create);
        Activity ongoing = CourseScreens.follow(driver, program, 0);
        assertEquals(TrainingProgramOnGoingActivity.class, ongoing.getClass());
        List<String> texts = CourseScreens.waitForText(ongoing, "Winter rides", 5000);
        assertTrue(texts.toString(), CourseScreens.shows(texts, "Winter rides"));
        AppDriver.screenshot(ongoing, "target/plan-training-program-ongoing.png");
        assertEquals(102L, startTrainingOpensTodaysCourse(ongoing)); // the kit's first course, not the kit (301)
        Activity hub = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goWorkoutPlan(), 0);
        texts = CourseScreens.waitForText(hub, "Winter rides", 5000);
        assertEquals(1, texts.stream().filter(t -> t.equals("Winter rides")).count()); // one card, the programme's
        android.view.View card = hub.findViewById(R.id.sl_training_plan);
        AppDriver.screenshot(hub, "target/plan-hub.png");
        CourseScreens.forgetStarts(hub);
        AppDriver.tap(card);
        assertEquals(TrainingProgramOnGoingActivity.class.getName(), CourseScreens.nextStarted(hub, 3000).getComponent().getClassName());
    }

    /** Start training (today's first open course) opens that course's details, where its workout starts; returns its id. */
    private static long startTrainingOpensTodaysCourse(Activity ongoing) throws Exception {
        RecyclerView week = ongoing.findViewById(R.id.rv_week);
        com.amoyyg.sunny.indoor.BleBench.until("the programme's week", 5000, () -> week.findViewHolderForAdapterPosition(0) != null); // it may come after the title
        RecyclerView today = week.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        com.ellarix.common.network.bean.plan.Schedule first = (com.ellarix.common.network.bean.plan.Schedule)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) today.getAdapter()).getData().get(0);
        assertTrue(AppDriver.onScreen(ongoing).toString(), AppDriver.onScreen(ongoing).contains(first.getCourse().getName())); // the day's course
        CourseScreens.forgetStarts(ongoing);
        AppDriver.tap(ongoing, R.id.tv_startNow);
        Intent course = CourseScreens.nextStarted(ongoing, 3000);
        assertEquals("com.ellarix.course.ui.course.CourseDetailsActivity", course.getComponent().getClassName());
        assertEquals(first.getCourseId(), course.getLongExtra("courseId", 0));
        return first.getCourseId();
    }

    /** Opens the start-date picker and closes it again, which writes the picked date (today) into the form. */
    private static void pickStartDate(Activity form) throws Exception {
        AppDriver.tap(form, R.id.ll_startDate);
        CourseScreens.settle(200);
        AppDriver.tap(form, R.id.ll_startDate);
        assertEquals(com.blankj.utilcode.util.TimeUtils.millis2String(System.currentTimeMillis(), "MM-dd-yyyy"),
                ((TextView) form.findViewById(R.id.tv_startDate)).getText().toString());
    }

    /**
     * The hub's "+" opens the plan type choice, whose three cards open their type's form; its history button
     * lists the plans, each row under its own type's name.
     */
    @Test
    public void planTypeChoiceOpensEachFormAndHistory() throws Exception {
        PlanRepository plans = PlanRepository.Companion.getInstance(PlanNetWork.Companion.getInstance());
        long today = System.currentTimeMillis() / 1000;
        BackendTest.call(c -> plans.createCustomize(new com.ellarix.common.network.bean.plan.CreatedTargetCustomizePlanBean(
                "Burn goal", 2, today, 1, false, 1, 3000L), c));
        BackendTest.call(c -> plans.createCourses(new CreatedTrainingProgramPlanBean("Spring block", 301L, today, false, 1800), c));
        Activity hub = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goWorkoutPlan(), 1000);
        CourseScreens.forgetStarts(hub);
        AppDriver.tap(hub, R.id.iv_add_plan);
        Activity select = CourseScreens.follow(driver, hub, 500);
        android.view.ViewGroup decor = (android.view.ViewGroup) select.getWindow().getDecorView();
        AppDriver.tap(decor.getChildAt(decor.getChildCount() - 1)); // the first visit's guide: a tap on it closes it
        AppDriver.screenshot(select, "target/plan-select.png");
        int[] cards = {R.id.cl_target_plan, R.id.cl_ai_recommended, R.id.cl_training_program};
        String[] forms = {"targetcustomize.TargetCustomizeActivity", "airecommended.AiRecommendedActivity", "coursekits.CourseKitsActivity"};
        CourseScreens.forgetStarts(select);
        AppDriver.tap(select, cards[0]); // a plan runs: the app asks before a new one replaces it
        CourseScreens.settle(300);
        android.app.Dialog replace = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(CourseScreens.textsOf(replace.getWindow().getDecorView()).toString(), CourseScreens.shows(
                CourseScreens.textsOf(replace.getWindow().getDecorView()), "Spring block"));
        AppDriver.screenshot(replace.getWindow(), "target/plan-replace-dialog.png");
        AppDriver.tap(replace.findViewById(R.id.rl_cancel)); // keep it
        assertTrue(!replace.isShowing() && CourseScreens.startsWithin(select, 500).isEmpty());
        for (int i = 0; i < cards.length; i++) {
            CourseScreens.forgetStarts(select);
            AppDriver.tap(select, cards[i]);
            CourseScreens.settle(300);
            AppDriver.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_start));
            assertEquals("com.ellarix.course.ui.plan." + forms[i], CourseScreens.nextStarted(select, 3000).getComponent().getClassName());
        }
        CourseScreens.forgetStarts(select);
        AppDriver.tap(select, R.id.iv_history);
        Activity history = CourseScreens.follow(driver, select, 0);
        CourseScreens.waitForText(history, "Spring block", 5000);
        List<String> rows = AppDriver.onScreen(history);
        AppDriver.screenshot(history, "target/plan-history.png");
        assertEquals(rows.toString(), 1, java.util.Collections.frequency(rows, "Spring block")); // each name once, on its type's card
        assertEquals(rows.toString(), 1, java.util.Collections.frequency(rows, "Burn goal"));
        assertTrue(rows.toString(), 0 <= rows.indexOf("Program") && rows.indexOf("Program") < rows.indexOf("Spring block")
                && rows.indexOf("Spring block") < rows.indexOf("Target plan") && rows.indexOf("Target plan") < rows.indexOf("Burn goal"));
    }

    /** A plan starting today is listed under today in the calendar (opened by its route, as the top bar does); tapping it opens the plan. */
    @Test
    public void calendarListsTodaysPlanAndOpensIt() throws Exception {
        PlanRepository plans = PlanRepository.Companion.getInstance(PlanNetWork.Companion.getInstance());
        long today = System.currentTimeMillis() / 1000;
        BackendTest.call(c -> plans.createCourses(new CreatedTrainingProgramPlanBean("Spring block", 301L, today, false, 1800), c));
        Activity calendar = CourseScreens.open(driver, () -> ARouter.getInstance().build("/course/CalendarActivity").navigation(), 0);
        List<String> texts = AppDriver.visibleTexts(calendar);
        for (int i = 0; i < 50 && !CourseScreens.shows(texts, "Spring block"); i++) {
            // a frame: the month view reports the selected day (today) as it draws it
            AppDriver.screenshot(calendar, "target/calendar-day.png");
            CourseScreens.settle(100);
            texts = AppDriver.visibleTexts(calendar);
        }
        assertTrue(texts.toString(), CourseScreens.shows(texts, "Spring block"));
        RecyclerView day = calendar.findViewById(R.id.recyclerView_plan);
        AppDriver.tap(day.findViewHolderForAdapterPosition(0).itemView);
        Activity plan = CourseScreens.follow(driver, calendar, 0);
        assertEquals(TrainingProgramOnGoingActivity.class, plan.getClass()); // the active programme, not its finished page
        texts = CourseScreens.waitForText(plan, "Spring block", 5000);
        assertTrue(texts.toString(), CourseScreens.shows(texts, "Spring block"));
        assertEquals(102L, startTrainingOpensTodaysCourse(plan)); // the kit's own first course
    }

    /**
     * A plan's calendar (opened as the plan hub's card does) shows a picked plan day's course in its panel; that
     * day's Start training (indoor free movement, no equipment chosen yet) opens the equipment search.
     */
    @Test
    public void calendarPlanDayStartsTraining() throws Exception {
        com.amoyyg.sunny.indoor.BleBench.powerOn(); // Bluetooth and location on and allowed
        com.ellarix.common.utils.BluetoothStatusUtils.INSTANCE.getCurrentlySelectedDevice().setValue(null); // no equipment chosen yet
        long planId = program("Spring block");
        Activity page = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goPlanDetails(planId, false), 1000);
        java.time.LocalDate today = java.time.LocalDate.now();
        boolean sameMonth = today.plusDays(2).getMonth() == today.getMonth();
        java.time.LocalDate day = sameMonth ? today.plusDays(2) : today; // a plan day of this month: the kit's second course, or today's first
        String course = sameMonth ? "20-Minute Ride Intervals" : "Easy Spin Recovery", intro = sameMonth ? "20 min | Intermediate" : "15 min | Beginner";
        List<String> texts = pickDay(page, day, course, "target/calendar-plan-day.png");
        String date = day.format(PLAN_DAY);
        int dates = 0;
        for (int id : new int[] {R.id.tv_no_plan_date, R.id.tv_have_plan_date, R.id.tv_have_plan_date_other}) if (page.findViewById(id).isShown()) dates++;
        assertEquals(1, dates); // the date once: the course day's panel
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, date));
        assertTrue(texts.toString(), page.findViewById(R.id.tv_have_plan_date_other).isShown() && texts.contains(intro) && texts.contains(course));
        assertEquals("Start training", ((TextView) page.findViewById(R.id.tv_operation)).getText().toString());
        AppDriver.tap(page, R.id.tv_operation);
        com.ellarix.course.ui.calendar.CalendarPlanFragment plan = calendarPlan(page);
        com.amoyyg.sunny.indoor.BleBench.until("the equipment search", 3000, () -> plan.getBluetoothSearchDialog() != null
                && plan.getBluetoothSearchDialog().getDialog() != null && plan.getBluetoothSearchDialog().getDialog().isShowing());
        AppDriver.screenshot(plan.getBluetoothSearchDialog().requireDialog().getWindow(), "target/calendar-plan-start-training.png");
        AppDriver.tap(plan.getBluetoothSearchDialog().requireView().findViewById(com.ellarix.common.R.id.ordinaryClose)); // closed: its scan stops
        // the page is left: its device observer (which opens the warm-up once a device is picked) goes with it
        com.ellarix.common.utils.BluetoothStatusUtils.INSTANCE.getCurrentlySelectedDevice().removeObservers(plan.getViewLifecycleOwner());
    }

    /** A target plan's calendar shows today's progress ring, its percentage at the 40sp default on a dense screen (its layout sets no size). */
    @Test
    @Config(qualifiers = "+xxhdpi")
    public void calendarTargetPlanShowsItsRing() throws Exception {
        PlanRepository plans = PlanRepository.Companion.getInstance(PlanNetWork.Companion.getInstance());
        com.ellarix.common.network.bean.plan.CalendarPlanDetails created = BackendTest.call(c -> plans.createCustomize(
                new com.ellarix.common.network.bean.plan.CreatedTargetCustomizePlanBean("Burn goal", 2, System.currentTimeMillis() / 1000, 1, false, 1, 300L), c));
        Activity page = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goPlanDetails(created.getPlan().getId(), false), 1000);
        com.ellarix.common.view.WeeklyGoalProgress ring = page.findViewById(R.id.goalProgress);
        for (int i = 0; i < 50 && !ring.isShown(); i++) { // a frame: the month view reports today as it draws it
            AppDriver.screenshot(page, "target/calendar-target-plan.png");
            CourseScreens.settle(100);
        }
        assertTrue("the ring is not shown", ring.isShown());
        assertEquals(com.blankj.utilcode.util.ConvertUtils.sp2px(40f), ring.getTextPaint().getTextSize(), 0.5f);
        assertTrue("the ring has no height", ring.getHeight() > 0); // in a scrolling page, at least its minimum
    }

    /** The calendar swiped up over the day's panel, the day tapped; the texts shown once {@code shown} is. */
    private static List<String> pickDay(Activity page, java.time.LocalDate day, String shown, String shot) throws Exception {
        android.view.ViewGroup scroll = (android.view.ViewGroup) page.findViewById(R.id.calendarView).getParent().getParent();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        CourseScreens.settle(100);
        CourseDetailsJobsTest.tapDay(page.getWindow().getDecorView(), day);
        AppDriver.screenshot(page, shot); // a frame: the month view reports the picked day as it draws it
        CourseScreens.waitForText(page, shown, 3000);
        AppDriver.screenshot(page, shot);
        return AppDriver.onScreen(page); // shown, sized, inside the window
    }

    /** A picked day's heading on the calendar page, e.g. "04/02/2026 Plan". */
    private static final java.time.format.DateTimeFormatter PLAN_DAY = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy' Plan'");

    private static com.ellarix.course.ui.calendar.CalendarPlanFragment calendarPlan(Activity page) {
        return (com.ellarix.course.ui.calendar.CalendarPlanFragment)
                ((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * A day without a plan, picked in a plan's calendar, shows its date once and no course, with Back to today;
     * Back to today selects today again.
     */
    @Test
    public void calendarPlanFreeDayBacksToToday() throws Exception {
        long planId = program("Spring block"); // plan days from today: today + 1 is free, as is the day before the plan
        Activity page = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goPlanDetails(planId, false), 1000);
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate day = today.plusDays(1).getMonth() == today.getMonth() ? today.plusDays(1) : today.minusDays(1);
        List<String> texts = pickDay(page, day, day.format(PLAN_DAY), "target/calendar-plan-free-day.png");
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, day.format(PLAN_DAY))); // the date once
        for (int id : new int[]{R.id.tv_have_plan_date, R.id.tv_have_plan_date_other, R.id.tv_time, R.id.tv_course_name})
            assertTrue(page.getResources().getResourceEntryName(id), !page.findViewById(id).isShown()); // no other day's course
        assertEquals("Back to today", ((TextView) page.findViewById(R.id.tv_operation)).getText().toString());
        AppDriver.tap(page, R.id.tv_operation);
        AppDriver.screenshot(page, "target/calendar-plan-back-to-today.png"); // a frame: today is reported as picked
        CourseScreens.waitForText(page, today.format(PLAN_DAY), 3000);
        AppDriver.screenshot(page, "target/calendar-plan-back-to-today.png");
        assertTrue(com.ellarix.course.utils.CalendarTimeTools.getSingleton().calendarHistorys.get(
                com.ellarix.course.enum_.CalendarHistoryEnum.CALENDAR_PLAN.getTypeValue()).isSelectDate(today.getYear(), today.getMonthValue(), today.getDayOfMonth()));
        texts = AppDriver.onScreen(page);
        assertTrue(texts.toString(), texts.contains(today.format(PLAN_DAY)) && !texts.contains(day.format(PLAN_DAY)));
        // the page is left: its device observer goes with it
        com.ellarix.common.utils.BluetoothStatusUtils.INSTANCE.getCurrentlySelectedDevice().removeObservers(calendarPlan(page).getViewLifecycleOwner());
    }

    /**
     * The hub card's More → Edit opens Adjust with the plan's days to place; moving one day (unmark, mark) and
     * Confirm moves it on the server; More → Delete, confirmed, deletes the plan and the hub no longer lists it.
     */
    @Test
    public void hubAdjustsThenDeletesPlan() throws Exception {
        long planId = program("Winter rides");
        Activity hub = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goWorkoutPlan(), 0);
        CourseScreens.waitForText(hub, "Winter rides", 5000);
        AppDriver.tap(hub, R.id.view_training_operation_more);
        CourseScreens.forgetStarts(hub);
        AppDriver.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.ellarix.common.R.id.tv_adjust));
        Activity adjust = CourseScreens.follow(driver, hub, 0);
        CourseScreens.waitForText(adjust, "Confirm (9/9)", 5000); // three weeks of the kit's three courses
        java.time.LocalDate today = java.time.LocalDate.now();
        AppDriver.screenshot(adjust, "target/plan-adjust.png");
        CourseDetailsJobsTest.tapDay(adjust.getWindow().getDecorView(), today.plusDays(2)); // a planned day: unmarked
        assertEquals("Confirm (8/9)", ((TextView) adjust.findViewById(R.id.tv_confirm)).getText().toString());
        CourseDetailsJobsTest.tapDay(adjust.getWindow().getDecorView(), today.plusDays(1)); // a free day: marked
        AppDriver.tap(adjust, R.id.tv_confirm);
        CourseScreens.settle(1000);
        List<Long> days = new java.util.ArrayList<>();
        com.ellarix.course.bean.workoutplan.PlanDateAllBean dates = BackendTest.call(c -> com.ellarix.course.api.CalendarRepository.Companion
                .getInstance(com.ellarix.course.api.CalendarNetWork.Companion.getInstance()).getPlanDate(planId, c));
        for (com.ellarix.course.bean.workoutplan.PlanPeriodBean p : dates.getPlanPeriods()) days.add(p.getPeriod());
        long midnight = today.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        assertTrue(days.toString(), days.contains(midnight + 86400) && !days.contains(midnight + 2 * 86400));
        CourseScreens.settle(500);
        AppDriver.tap(hub, R.id.view_training_operation_more);
        AppDriver.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.ellarix.common.R.id.tv_delete_from_adjust_dialog));
        CourseScreens.settle(400); // the confirmation opens 200 ms after the sheet closes
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppDriver.screenshot(confirm.getWindow(), "target/plan-delete-confirm.png");
        AppDriver.tap(confirm.findViewById(com.ellarix.common.R.id.tv_delete_ok));
        CourseScreens.settle(1500);
        assertTrue(AppDriver.onScreen(hub).toString(), !AppDriver.onScreen(hub).contains("Winter rides"));
        assertTrue(!planRuns());
    }

    /** A plan page's More → Edit opens Adjust with Delete; Delete asks in a worded dialog, whose Delete deletes the plan. */
    @Test
    public void planPageDeletesPlanThroughAdjust() throws Exception {
        long planId = program("Spring block");
        Activity page = CourseScreens.open(driver, () -> TrainingProgramOnGoingActivity.Companion.startActivity(
                org.robolectric.RuntimeEnvironment.getApplication(), "Spring block", planId), 0);
        CourseScreens.waitForText(page, "Spring block", 5000);
        AppDriver.tap(page, R.id.iv_more);
        CourseScreens.forgetStarts(page);
        AppDriver.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.ellarix.common.R.id.tv_adjust));
        Activity adjust = CourseScreens.follow(driver, page, 0);
        CourseScreens.waitForText(adjust, "Confirm (9/9)", 5000);
        AppDriver.tap(adjust, R.id.tv_delete);
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(CourseScreens.textsOf(ask.getWindow().getDecorView()).toString(),
                CourseScreens.textsOf(ask.getWindow().getDecorView()).contains("Delete this plan?"));
        AppDriver.screenshot(ask.getWindow(), "target/plan-delete-ask.png");
        AppDriver.tap(ask.findViewById(R.id.tv_yes));
        CourseScreens.settle(1000);
        assertTrue(adjust.isFinishing() && !planRuns());
    }

    /** An adjustment that moves today's course away (its event reloading the plan page) takes Start training away. */
    @Test
    public void adjustedAwayTodayHidesStartTraining() throws Exception {
        long planId = program("Spring block");
        Activity page = CourseScreens.open(driver, () -> TrainingProgramOnGoingActivity.Companion.startActivity(
                org.robolectric.RuntimeEnvironment.getApplication(), "Spring block", planId), 0);
        CourseScreens.waitForText(page, "Spring block", 5000);
        com.amoyyg.sunny.indoor.BleBench.until("Start training", 5000, () -> page.findViewById(R.id.rl_startNow).isShown());
        com.ellarix.course.api.CalendarRepository calendar = com.ellarix.course.api.CalendarRepository.Companion
                .getInstance(com.ellarix.course.api.CalendarNetWork.Companion.getInstance());
        com.ellarix.course.bean.workoutplan.PlanDateAllBean dates = BackendTest.call(c -> calendar.getPlanDate(planId, c));
        java.util.ArrayList<Long> later = new java.util.ArrayList<>();
        for (com.ellarix.course.bean.workoutplan.PlanPeriodBean p : dates.getPlanPeriods())
            later.add(p.getPeriod() + 86400); // each day a day later: today keeps no course
        BackendTest.call(c -> calendar.adjustPlanDate(planId, later, c));
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.ellarix.common.eventbus.AdjustPlanSuccessEvent()); // as Adjust does once saved
        CourseScreens.settle(1500);
        assertTrue("Start training still offered", !page.findViewById(R.id.rl_startNow).isShown());
    }

    /** Adjust, recreated as on a rotation, still asks before Back leaves it. */
    @Test
    public void recreatedAdjustAsksBeforeLeaving() throws Exception {
        long planId = program("Autumn block");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        com.ellarix.course.ui.plan.adjustplan.AdjustPlanActivity.Companion.startActivity(app, planId, false);
        Intent next = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<com.ellarix.course.ui.plan.adjustplan.AdjustPlanActivity> adjust =
                org.robolectric.Robolectric.buildActivity(com.ellarix.course.ui.plan.adjustplan.AdjustPlanActivity.class, next).setup();
        CourseScreens.waitForText(adjust.get(), "Confirm (9/9)", 5000);
        adjust.recreate();
        CourseScreens.waitForText(adjust.get(), "Confirm (9/9)", 5000);
        adjust.get().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        adjust.get().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("Back left Adjust without asking", !adjust.get().isFinishing() && ask != null && ask.isShowing());
        ask.dismiss();
        adjust.pause().stop().destroy();
    }

    /** Schedules kit 301 as a programme starting today, as its Schedule form does; returns the plan's id. */
    private static long program(String name) throws Exception {
        PlanRepository plans = PlanRepository.Companion.getInstance(PlanNetWork.Companion.getInstance());
        com.ellarix.common.network.bean.plan.CalendarPlanDetails created = BackendTest.call(c -> plans.createCourses(
                new CreatedTrainingProgramPlanBean(name, 301L, System.currentTimeMillis() / 1000, false, 1800), c));
        return created.getPlan().getId();
    }

    /** Whether the server answers that a plan runs (code 10400), as the app asks before creating one. */
    private static boolean planRuns() throws Exception {
        com.ellarix.common.network.base.BaseResult<?> valid = BackendTest.call(c -> com.ellarix.course.api.CourseRepository.Companion
                .getInstance(com.ellarix.course.api.CourseNetWork.Companion.getInstance()).isHavePlan(3, c));
        return valid.getCode() == 10400;
    }

    /** Picking an intensity (Beginner) opens the target page for that intensity. */
    @Test
    public void intensityChoiceOpensTargetPage() throws Exception {
        Activity select = CourseScreens.open(driver, () -> ARouter.getInstance().build("/course/SelectIntensityActivity").navigation(), 500);
        assertTrue(AppDriver.visibleTexts(select).toString(), AppDriver.visibleTexts(select).contains("Beginner"));
        RecyclerView recycler = select.findViewById(R.id.recyclerView);
        AppDriver.tap(recycler.findViewHolderForAdapterPosition(1).itemView); // row 0 is the header: "Beginner"
        Intent page = CourseScreens.nextStarted(select, 3000);
        assertEquals("com.ellarix.common.ui.web.BridgeWebActivity", page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("#/target?intensity=1"));
        // the equipment question, recreated as on a rotation, keeps its text; its "Yes" opens the bridge page that the app ships in its assets
        org.robolectric.android.controller.ActivityController<com.ellarix.course.ui.plan.equip.SelectEquipActivity> question =
                org.robolectric.Robolectric.buildActivity(com.ellarix.course.ui.plan.equip.SelectEquipActivity.class, new Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), com.ellarix.course.ui.plan.equip.SelectEquipActivity.class)
                .putExtra("item", new com.ellarix.course.bean.IntensityTest("Beginner", 1, "", 0, "Have a bike?", "", ""))).setup();
        Activity equip = question.recreate().get();
        assertTrue(AppDriver.visibleTexts(equip).toString(), AppDriver.visibleTexts(equip).contains("Have a bike?"));
        AppDriver.tap(equip, R.id.tv_yes);
        String url = CourseScreens.nextStarted(equip, 3000).getStringExtra("url");
        try (java.io.InputStream in = equip.getAssets().open(url.substring(url.indexOf("android_asset/") + "android_asset/".length()))) {
            assertTrue(new String(in.readAllBytes()).contains("</html>"));
        }
    }

    /**
     * The AI plan's course step (as the form hands it on) lists the chosen training days, dated; with a course
     * added to today's, Create makes the plan on the server, which opens as ongoing with today's courses (the added one
     * too), and Start training opens today's first course.
     */
    @Test
    public void aiPlanIsCreatedAndOpensOngoing() throws Exception {
        long today = com.blankj.utilcode.util.TimeUtils.string2Date(com.blankj.utilcode.util.TimeUtils.millis2String(
                System.currentTimeMillis(), "MM-dd-yyyy"), "MM-dd-yyyy").getTime() / 1000;
        java.time.LocalDate now = java.time.LocalDate.now();
        java.util.ArrayList<Integer> days = new java.util.ArrayList<>(java.util.Arrays.asList(
                now.getDayOfWeek().getValue(), now.plusDays(2).getDayOfWeek().getValue())); // today and the day after tomorrow
        CreatedAiRecommendedPlanBean bean = new CreatedAiRecommendedPlanBean(new CreatedPlanWorkoutTypeBean(10, null, null,
                new java.util.ArrayList<>()), 2, 2, days, today, "Smart rides", 1800, false, null, null, null, null, null, null);
        Activity change = CourseScreens.open(driver, () -> AiRecommendedChangeActivity.Companion.startActivity(
                org.robolectric.RuntimeEnvironment.getApplication(), bean, false), 1500);
        RecyclerView list = change.findViewById(R.id.rv_course);
        assertEquals(4, list.getAdapter().getItemCount()); // two days a week for two weeks
        android.view.View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(com.ellarix.common.utils.TimeEnhanceUtils.INSTANCE.formaTimeYear(today), ((TextView) first.findViewById(R.id.tv_week_time)).getText().toString());
        assertEquals(com.ellarix.common.utils.TimeEnhanceUtils.INSTANCE.formaTimeYear(today + 2 * 86400),
                ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_week_time)).getText().toString());
        AppDriver.tap(first.findViewById(R.id.rl_add));
        Intent pick = CourseScreens.nextStarted(change, 3000);
        Activity add = driver.launch(pick);
        CourseScreens.settle(1000);
        android.view.View course = ((RecyclerView) add.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(6).itemView; // one not in the plan
        String added = CourseScreens.textsOf(course).get(0);
        AppDriver.screenshot(add, "target/plan-ai-add-course.png");
        AppDriver.tap(course.findViewById(R.id.cl));
        org.robolectric.Shadows.shadowOf(change).receiveResult(pick, org.robolectric.Shadows.shadowOf(add).getResultCode(),
                org.robolectric.Shadows.shadowOf(add).getResultIntent());
        CourseScreens.settle(200);
        assertTrue(AppDriver.onScreen(change).toString(), AppDriver.onScreen(change).contains(added));
        AppDriver.screenshot(change, "target/plan-ai-change.png");
        AppDriver.tap(change, R.id.tv_create);
        Activity ongoing = CourseScreens.follow(driver, change, 0);
        assertEquals(AiRecommendedOnGoingActivity.class, ongoing.getClass());
        List<String> texts = CourseScreens.waitForText(ongoing, "Smart rides", 5000);
        assertTrue(texts.toString(), CourseScreens.shows(texts, "Smart rides"));
        CourseScreens.waitForText(ongoing, added, 5000); // the day's courses load after the title
        assertTrue(AppDriver.onScreen(ongoing).toString(), AppDriver.onScreen(ongoing).contains(added)); // today's added course
        assertTrue(AppDriver.onScreen(ongoing).toString(), AppDriver.onScreen(ongoing).contains("Goal：Get fitter")); // the chosen goal (2)
        AppDriver.screenshot(ongoing, "target/plan-ai-ongoing.png");
        startTrainingOpensTodaysCourse(ongoing);
    }

    /** A named target plan starting today is created on the server and opens as ongoing, with its week and chart tabs. */
    @Test
    public void targetPlanIsCreatedAndOpensOngoing() throws Exception {
        Activity target = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goTargetCustomize(false), 500);
        ((EditText) target.findViewById(R.id.et_planName)).setText("Burn goal");
        pickStartDate(target);
        AppDriver.tap(target, R.id.iv_add); // two weeks
        assertEquals("2", ((TextView) target.findViewById(R.id.tv_playLength)).getText().toString());
        scrollToEnd(target);
        AppDriver.screenshot(target, "target/plan-target-form.png");
        AppDriver.tap(target, R.id.tv_create);
        Activity ongoing = CourseScreens.follow(driver, target, 0);
        assertEquals(TargetCustomizeOnGoingActivity.class, ongoing.getClass());
        List<String> texts = CourseScreens.waitForText(ongoing, "Burn goal", 5000);
        assertTrue(texts.toString(), CourseScreens.shows(texts, "Burn goal"));
        assertTrue(AppDriver.onScreen(ongoing).toString(), AppDriver.onScreen(ongoing).containsAll(
                java.util.Arrays.asList("All", "Week 1", "Week 2", "Calories", "Duration"))); // the week and chart tabs
        AppDriver.screenshot(ongoing, "target/plan-target-ongoing.png");
    }

    /** Form rule: Create without a plan name only asks for the name; no plan screen follows. */
    @Test
    public void aiFormWithoutNameAsksForName() throws Exception {
        Activity form = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goAiPlan(false), 500);
        AppDriver.tap(form, R.id.ll_mainWorkoutType);
        assertTrue(AppDriver.onScreen(form).toString(), AppDriver.onScreen(form).contains("Cycling")); // the workout types
        AppDriver.screenshot(form, "target/plan-ai-form.png");
        AppDriver.tap(form, R.id.ll_mainWorkoutType);
        AppDriver.tap(((RecyclerView) form.findViewById(R.id.recyclerView_days)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl)); // Monday
        scrollToEnd(form);
        CourseScreens.forgetStarts(form);
        AppDriver.tap(form, R.id.tv_create);
        List<String> started = CourseScreens.startsWithin(form, 800);
        assertTrue(started.toString(), started.isEmpty());
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertTrue("no toast", toast != null);
        assertTrue(CourseScreens.textsOf(toast.getView()).toString(), CourseScreens.textsOf(toast.getView())
                .contains(form.getString(com.ellarix.common.R.string.plan_create_name_toast)));
    }

    /** Swipes the form's page to its end, as a finger does to reach Create. */
    private static void scrollToEnd(Activity form) throws Exception {
        androidx.core.widget.NestedScrollView page = form.findViewById(R.id.nSV);
        page.scrollTo(0, page.getChildAt(0).getHeight() - page.getHeight());
        CourseScreens.settle(100);
    }
}
