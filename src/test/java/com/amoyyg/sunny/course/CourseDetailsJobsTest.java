/*
 * Robolectric tests that drive the course screens as a user would. Each test opens a screen
 * through the app's own routes, taps views, lets the main looper settle and checks the visible
 * texts, the dialogs, the activities started or the state read back from the server. One
 * SunnyServer runs for the whole class; every test signs in again and gets a new AppDriver. The
 * static tapDay helper taps a calendar cell by its place in the month grid, and CoursePlanJobsTest
 * reuses it for the plan calendars. Screenshots go under target/.
 */
package com.amoyyg.sunny.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amoyyg.sunny.AppDriver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.utils.CourseListJumpUtils;
import com.ellarix.course.R;
import com.ellarix.course.ui.course.CourseDetailsActivity;
import com.ellarix.course.ui.plan.coursekits.info.CourseKitsInfoActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** Course details with the paid-course licence gate, favourites and history, course kits; signed in. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsJobsTest {
    /**
     * Static, so all tests in the class share one server and whatever favourites, history or
     * subscriptions earlier tests left on it; it is started before the first test and stopped
     * after the last.
     */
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
        // Runs before every test, so each test starts signed in and has its own driver, with the
        // equipment services served again.
        AppDriver.signIn(server);
        driver = new AppDriver();
        CourseScreens.serveEquipmentServices();
    }

    /**
     * Opens a course's details through the app's jump route and returns only once the course name
     * is among its texts, waiting up to 5000 ms, so callers read a page that has its server data.
     */
    private Activity details(long courseId, String name) throws Exception {
        Activity details = CourseScreens.open(driver,
                () -> CourseListJumpUtils.Companion.goCourseDetails(courseId, false, false, 1, 0), 0);
        CourseScreens.waitForText(details, name, 5000);
        return details;
    }

    /**
     * A free course shows its server data (its tag rows with their keys) and Start, which leads to the workout
     * preparation; a day picked in its calendar (today + 3) is the day the course is scheduled on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void freeCourseDetailsStartLeadsToPreparation() throws Exception {
        Activity details = details(101L, "20-Minute Ride Intervals");
        List<String> texts = AppDriver.visibleTexts(details);
        assertTrue(texts.toString(), texts.contains("20-Minute Ride Intervals with Maya Lind."));
        assertTrue(texts.toString(), texts.contains("Maya Lind"));
        assertTrue(texts.toString(), texts.contains(details.getString(com.ellarix.common.R.string.common_workout_calroie)));
        // The redeem button is gone for a free course; unlockedPremiumCourseIsGated checks the
        // opposite case on course 108.
        assertEquals(View.GONE, details.findViewById(R.id.redeem).getVisibility());
        AppDriver.screenshot(details, "target/course-details.png");
        // The calendar opens as a dialog, so ShadowDialog.getLatestDialog below picks it up as the
        // newest one.
        AppDriver.tap(details, R.id.ll_calendar);
        CourseScreens.settle(800);
        android.app.Dialog calendar = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(3);
        // Three days ahead can fall in the next month: on the 30th of a 31-day month, day is the
        // 2nd of the next month, so the dialog is moved one month forward first, as tapDay only
        // taps cells of the month on screen.
        if (day.getMonthValue() != java.time.LocalDate.now().getMonthValue()) AppDriver.tap(calendar.findViewById(R.id.fl_next));
        tapDay(calendar.getWindow().getDecorView(), day);
        AppDriver.tap(calendar.findViewById(R.id.tv_ok));
        CourseScreens.settle(800);
        // Confirming the day stores it as the course's subscribe date, which must equal local
        // midnight of that day in epoch seconds.
        assertEquals(day.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond(), CourseWorkoutJobsTest.course(101L).getSubscribeDate());
        AppDriver.tap(details, R.id.tv_start);
        // Only the end of the class name is checked, so the preparation screen may come from any
        // package.
        assertTrue(CourseScreens.nextStarted(details, 3000).getComponent().getClassName().endsWith("ExercisePreparationActivity"));
    }

    /** Taps the day's cell in the shown month of the calendar under the view, as a finger does. */
    static void tapDay(View root, java.time.LocalDate day) throws Exception {
        // Looks through every view under the root for a calendar month page that can take the tap.
        for (View v : CourseWorkoutJobsTest.views(root)) {
            // A month view that is hidden or has no visible area on screen is skipped, so a month
            // page kept off screen is not tapped.
            if (!(v instanceof com.haibin.calendarview.MonthView) || !v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) continue;
            // Drawn into a throwaway bitmap of its own size first, as a frame would draw it,
            // before its cells are read.
            v.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            // The cell list is a private field declared on BaseView and read by reflection;
            // renaming that field in the library makes this throw NoSuchFieldException.
            java.lang.reflect.Field items = com.haibin.calendarview.BaseView.class.getDeclaredField("mItems");
            items.setAccessible(true);
            List<?> cells = (List<?>) items.get(v);
            for (int i = 0; i < cells.size(); i++) {
                com.haibin.calendarview.Calendar c = (com.haibin.calendarview.Calendar) cells.get(i);
                // The cell's year, month and day are compared with LocalDate's one-based month, so
                // only the exact day matches, even when the grid also shows the edge days of the
                // neighbouring months.
                if (c.getYear() != day.getYear() || c.getMonth() != day.getMonthValue() || c.getDay() != day.getDayOfMonth()) continue;
                // Cell i sits in column i % 7 and row i / 7 of a seven by six grid, tapped at its
                // centre: for i = 10 in a 700 by 600 view, the column is 3 and x = 3.5 * 100 =
                // 350, and the row is 1 and y = 1.5 * 100 = 150.
                float x = (i % 7 + 0.5f) * v.getWidth() / 7f, y = (i / 7 + 0.5f) * v.getHeight() / 6f;
                long t = android.os.SystemClock.uptimeMillis();
                // A down and an up at the same point, 50 ms apart, sent to the month view itself,
                // so x and y are local to that view.
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
                // Only the first matching cell is tapped, and the settle lets the view handle the
                // selection before the caller goes on.
                CourseScreens.settle(100);
                return;
            }
        }
        // Reached when no month on screen holds the day; callers must page the calendar to the
        // right month beforehand.
        throw new AssertionError("no shown calendar cell for " + day);
    }

    /** Licence gate: an unlicensed premium course hides the start buttons and offers redeeming for its points price. */
    @Test
    public void unlicensedPremiumCourseIsGated() throws Exception {
        Activity details = details(108L, "Climb & Sprint (Premium)");
        List<String> texts = AppDriver.visibleTexts(details);
        // For the unlicensed premium course the redeem button replaces Start.
        assertTrue(details.findViewById(R.id.redeem).isShown());
        assertFalse(details.findViewById(R.id.tv_start).isShown());
        // The points price only has to appear as some visible text; its place on the page is not
        // checked.
        assertTrue(texts.toString(), texts.contains("200"));
    }

    /** Licence gate rule: redeeming with fewer points than the price (a new account has none) only tells so; the course stays locked. */
    @Test
    public void redeemWithoutEnoughPointsKeepsCourseLocked() throws Exception {
        Activity details = details(108L, "Climb & Sprint (Premium)");
        AppDriver.tap(details, R.id.redeem);
        CourseScreens.settle(800);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // The note is read from the dialog's content view, which comes from the common module's
        // layout.
        android.widget.TextView note = dialog.findViewById(com.ellarix.common.R.id.content);
        // The string resource holds HTML, so it is rendered through fromHtml and compared as plain
        // text with what the dialog shows.
        assertEquals(android.text.Html.fromHtml(details.getString(com.ellarix.common.R.string.workout_start_no_point_note)).toString(),
                note.getText().toString());
        // Checked after the dialog is up: the refusal leaves the page still gated.
        assertFalse(details.findViewById(R.id.tv_start).isShown());
    }

    /** Favouriting a course on its details page puts it in My favourites, which pages again after a refresh, and whose item opens it again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void favouritedCourseAppearsInCollections() throws Exception {
        Activity details = details(102L, "Easy Spin Recovery");
        // The favourite is sent to the server, which the collections screen then reads.
        AppDriver.tap(details, R.id.ll_favorite);
        CourseScreens.settle(800);
        Activity collections = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goCollectionList(), 1500);
        RecyclerView recycler = collections.findViewById(R.id.recyclerView);
        // Exactly one favourite is expected on the server at this point.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size());
        assertTrue(AppDriver.onScreen(collections).toString(), AppDriver.onScreen(collections).contains("Easy Spin Recovery"));
        AppDriver.screenshot(collections, "target/course-favourites.png");
        // pulled down after its end was reached, the list asks for the page after the first again
        List<Object> pages = new java.util.ArrayList<>();
        // The list fragment is found from its recycler, and observeForever records every value the
        // LiveData emits from now on, starting with the one it already holds.
        androidx.fragment.app.FragmentManager.<com.ellarix.course.ui.collection.CollectionListFragment>findFragment(recycler)
                .getViewModel().getListBean().observeForever(pages::add);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) recycler.getParent()).autoRefresh();
        CourseScreens.settle(2000);
        assertEquals(3, pages.size()); // the last page answered before, the first page again, and the one after it
        // Tapping the row's card opens the course again, which follow returns as the next
        // activity.
        AppDriver.tap(recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv));
        Activity again = CourseScreens.follow(driver, collections, 0);
        assertEquals(CourseDetailsActivity.class, again.getClass());
        assertTrue(CourseScreens.shows(CourseScreens.waitForText(again, "Easy Spin Recovery", 5000), "Easy Spin Recovery"));
    }

    /** Removing: the row's remove button drops the favourite on the server; My favourites opened again is empty. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void removingFavouriteEmptiesCollections() throws Exception {
        AppDriver.tap(details(103L, "Treadmill Hill Walk"), R.id.ll_favorite);
        CourseScreens.settle(800);
        Activity collections = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goCollectionList(), 1500);
        RecyclerView recycler = collections.findViewById(R.id.recyclerView);
        // The remove control of the first, and only, row.
        AppDriver.tap(recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_operation));
        CourseScreens.settle(800);
        // The adapter empties at once; reopening the screen below reloads from the server, which
        // shows the removal was stored there.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size());
        Activity again = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goCollectionList(), 1500);
        RecyclerView list = again.findViewById(R.id.recyclerView);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    /** History: a class and a route done (reported as the workouts report them) are listed apart, under Classes and World tour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void historyListsClassesAndRoutesApart() throws Exception {
        com.ellarix.common.network.CourseCommonRepository reports = com.ellarix.common.network.CourseCommonRepository.Companion
                .getInstance(com.ellarix.common.network.CourseCommonNetWork.Companion.getInstance());
        // Course 105 is reported as a class and 401 as a route, each through its own report call;
        // call hands back the callback's result, so both are done before the history screen opens.
        com.amoyyg.sunny.BackendTest.call(c -> reports.courseHistoryReport(105L, c));
        com.amoyyg.sunny.BackendTest.call(c -> reports.kinomapCourseHistoryReport(401L, c));
        Activity history = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goMyHistoryList(), 1500);
        List<String> shown = AppDriver.onScreen(history);
        // The first tab lists classes only, so the route must be absent.
        assertTrue(shown.toString(), shown.contains("Rowing Basics") && !shown.contains("Lakeside Loop"));
        AppDriver.screenshot(history, "target/course-history.png");
        // The World tour tab is found by its localized title and tapped to switch the list to
        // routes.
        AppDriver.tap(AppDriver.withText(history.getWindow().getDecorView(), history.getString(com.ellarix.common.R.string.recommended_world_tour)));
        CourseScreens.settle(800);
        shown = AppDriver.onScreen(history);
        assertTrue(shown.toString(), shown.contains("Lakeside Loop") && !shown.contains("Rowing Basics"));
        AppDriver.screenshot(history, "target/course-history-routes.png");
    }

    /** History rows: a class's row opens its details; its remove control drops it from the list and the server's history. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void historyRowOpensClassAndRemoves() throws Exception {
        com.ellarix.common.network.CourseCommonRepository reports = com.ellarix.common.network.CourseCommonRepository.Companion
                .getInstance(com.ellarix.common.network.CourseCommonNetWork.Companion.getInstance());
        com.amoyyg.sunny.BackendTest.call(c -> reports.courseHistoryReport(101L, c));
        com.amoyyg.sunny.BackendTest.call(c -> reports.courseHistoryReport(105L, c));
        Activity history = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goMyHistoryList(), 1500);
        // Climbs from the title text to the row's card, the nearest ancestor with id cv; if no
        // such ancestor existed the climb would run past the root and fail.
        View cv = AppDriver.withText(history.getWindow().getDecorView(), "Rowing Basics");
        while (cv.getId() != R.id.cv) cv = (View) cv.getParent();
        AppDriver.screenshot(history, "target/course-history-rows.png");
        AppDriver.tap(cv);
        Activity details = CourseScreens.follow(driver, history, 0);
        assertEquals(CourseDetailsActivity.class, details.getClass());
        assertTrue(CourseScreens.shows(CourseScreens.waitForText(details, "Rowing Basics", 5000), "Rowing Basics"));
        // The remove control is looked up in the card's parent, after the details page has opened,
        // so the history list is still there underneath.
        AppDriver.tap(((View) cv.getParent()).findViewById(R.id.iv_operation));
        CourseScreens.settle(800);
        List<String> shown = AppDriver.onScreen(history);
        // Only the removed class goes; the other class stays listed.
        assertTrue(shown.toString(), !shown.contains("Rowing Basics") && shown.contains("20-Minute Ride Intervals"));
        // The history reopened from the server shows the same, so the removal was stored there.
        shown = AppDriver.onScreen(CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goMyHistoryList(), 1500));
        assertTrue(shown.toString(), !shown.contains("Rowing Basics") && shown.contains("20-Minute Ride Intervals"));
    }

    /**
     * The programme list shows the kits with their length; tapping one opens its info with the server's
     * description and its trainer by name; Schedule opens the training programme with the kit's weeks.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void courseKitsOpenKitInfo() throws Exception {
        Activity kits = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goTrainingProgram(false), 0);
        List<String> texts = CourseScreens.waitForText(kits, "Four-Week Ride Starter", 5000);
        assertTrue(texts.toString(), CourseScreens.shows(texts, "Four-Week Ride Starter"));
        // The kit's length is shown as "80 min" in its row.
        assertTrue(texts.toString(), CourseScreens.shows(texts, "80 min"));
        RecyclerView recycler = kits.findViewById(R.id.recyclerView);
        AppDriver.tap(recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl));
        Activity info = CourseScreens.follow(driver, kits, 0);
        assertEquals(CourseKitsInfoActivity.class, info.getClass());
        texts = CourseScreens.waitForText(info, "Four weeks of rides for new riders.", 5000);
        assertTrue(texts.toString(), CourseScreens.shows(texts, "Four weeks of rides for new riders."));
        View trainers = info.findViewById(R.id.rv_trainer);
        // The kit's trainer list must be visible and hold exactly one item.
        assertTrue("the kit's trainer is listed", trainers.isShown() && ((RecyclerView) trainers).getAdapter().getItemCount() == 1);
        ((View) trainers.getParent().getParent()).scrollTo(0, trainers.getTop()); // down to the trainers, as a finger scrolls
        CourseScreens.settle(300);
        AppDriver.screenshot(info, "target/course-kit-info.png");
        // Earlier starts are cleared, so nextStarted returns the start made by the Schedule tap.
        CourseScreens.forgetStarts(info);
        AppDriver.tap(info, R.id.tv_next);
        android.content.Intent programme = CourseScreens.nextStarted(info, 3000);
        // The programme receives the kit's weeks as a serializable extra, three of them for this
        // kit.
        assertEquals(3, ((List<?>) programme.getSerializableExtra("trainingProgramWeeks")).size());
    }

    /** Share on a course's page whose share picture can't be had closes its loading dialog again. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void shareWithoutPictureClosesItsLoading() throws Exception {
        // Share is tapped on course 101, for which this test expects no share picture to be
        // available.
        AppDriver.tap(details(101L, "20-Minute Ride Intervals"), R.id.iv_share);
        CourseScreens.settle(300);
        // The loading dialog must appear within the 300 ms settle, before anything else is
        // awaited.
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("no loading dialog", loading != null);
        // Polls at most 50 times, 200 ms each, so about ten seconds, and stops as soon as the
        // dialog is dismissed.
        for (int i = 0; i < 50 && loading.isShowing(); i++) CourseScreens.settle(200);
        assertFalse("the loading dialog stays", loading.isShowing());
    }
}
