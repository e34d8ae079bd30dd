/*
 * Robolectric tests of the course module's browse screens, run signed in against one server
 * started through `CourseScreens` for the whole class. Before each test the account is signed in,
 * a fresh `AppDriver` is made and the equipment services are registered. A test opens a screen
 * through the app's jump helpers with `CourseScreens.open` and reads adapter data, visible texts
 * and screenshots. It then taps, and `CourseScreens.follow` launches whatever activity the tap
 * started. The course-tab tests share four private helpers. `courseTab` opens the workout tab from
 * the main screen, and `viewAll` finds a card's View all next to a given list and scrolls it fully
 * into view. `top` measures how far down the scroll view that scroll must go, and `opened` checks
 * the activity a tap started.
 */
package com.amoyyg.sunny.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.server.SunnyServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.common.network.utils.RrouterCourseModuleJump;
import com.ellarix.common.utils.CourseListJumpUtils;
import com.ellarix.course.R;
import com.ellarix.course.ui.challengeshistory.ChallengesHistoryListActivity;
import com.ellarix.course.ui.course.CourseDetailsActivity;
import com.ellarix.course.ui.coursesearch.CourseSearchResultActivity;
import com.ellarix.course.ui.trainers.TrainerDetailsActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** Course lists, search, upcoming details, trainers and challenge lists, signed in. */
@RunWith(RobolectricTestRunner.class)
public class CourseBrowseJobsTest {
    /**
     * Shared by all tests; started once through `CourseScreens.startServer` and stopped after the
     * last test.
     */
    private static SunnyServer server;
    /**
     * Recreated before every test, so no test sees another's launched activities through it.
     */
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
        // Order matters only in that sign-in comes first; the driver and the equipment services
        // are set up after the account exists.
        AppDriver.signIn(server);
        driver = new AppDriver();
        CourseScreens.serveEquipmentServices();
    }

    /**
     * The all-courses list shows the catalogue's courses; tapping the first opens its details. A category's
     * list shows its courses under the tabs; its premium entry opens the premium list, whose rows are drawn.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void allCourseListOpensTappedCourse() throws Exception {
        Activity list = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.jumpAllCourseList(-1), 1500);
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // The catalogue served to this account holds eight courses, and the adapter must hold all
        // of them.
        assertEquals(8, recycler.getAdapter().getItemCount());
        List<String> rows = AppDriver.visibleTexts(list);
        assertTrue(rows.toString(), rows.contains("20-Minute Ride Intervals") && rows.contains("Easy Spin Recovery"));
        // The visible texts come in screen order, so the two texts right after the first title
        // belong to its row. For example, a title at index 4 makes `subList(5, 7)` its duration
        // "20" and intensity "Intermediate".
        int first = rows.indexOf("20-Minute Ride Intervals");
        assertEquals(rows.toString(), java.util.Arrays.asList("20", "Intermediate"), rows.subList(first + 1, first + 3)); // duration and intensity
        // The tap goes to the row's `cl` view, not to the item view itself.
        AppDriver.tap(recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl));
        Activity details = CourseScreens.follow(driver, list, 0);
        assertEquals(CourseDetailsActivity.class, details.getClass());
        List<String> texts = CourseScreens.waitForText(details, "20-Minute Ride Intervals", 5000);
        assertTrue(texts.toString(), CourseScreens.shows(texts, "20-Minute Ride Intervals with Maya Lind."));

        // The target list for category 0 under the "Cycling" tab, with -1 as its last argument.
        Activity target = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goCourseTargetList(0, "Cycling", -1), 2500);
        assertTrue(AppDriver.onScreen(target).toString(), AppDriver.onScreen(target).contains("Easy Spin Recovery"));
        AppDriver.screenshot(target, "target/course-target-list.png");
        // The `advancedCourses` entry opens the premium list, which must draw a premium course
        // row.
        AppDriver.tap(target, R.id.advancedCourses);
        Activity premium = CourseScreens.follow(driver, target, 1500);
        assertTrue(AppDriver.onScreen(premium).toString(), AppDriver.onScreen(premium).contains("Climb & Sprint (Premium)"));
        AppDriver.screenshot(premium, "target/course-premium-list.png");
    }

    /** Filters: a sport home's Rowing row opens the rowing classes only; the target list's Rowing tab lists its own. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void rowingListsHoldRowingClassesOnly() throws Exception {
        // The Rowing sport row's list is opened with the single id 12 wrapped in an `ArrayList`.
        Activity rowing = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.jumpCourseList("Rowing", new java.util.ArrayList<>(java.util.Collections.singletonList(12)), -1), 1500);
        RecyclerView recycler = rowing.findViewById(R.id.recyclerView);
        List<String> names = new java.util.ArrayList<>();
        // Adapter data is read rather than visible texts, so rows scrolled off screen are counted
        // too.
        for (Object course : ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData()) names.add(((CourseDetails) course).getName());
        assertEquals(java.util.Arrays.asList("Rowing Basics", "Power Row Pyramid"), names);
        Activity target = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goCourseTargetList(0, "Cycling", -1), 2500);
        // Before switching tabs, the Cycling tab must not list the rowing class.
        assertTrue(AppDriver.onScreen(target).toString(), !AppDriver.onScreen(target).contains("Rowing Basics"));
        // The Rowing tab is found by its label and tapped; after it settles the list must hold
        // both rowing classes and neither a cycling nor a strength class.
        AppDriver.tap(AppDriver.withText(target.getWindow().getDecorView(), "Rowing"));
        CourseScreens.settle(1500);
        List<String> shown = AppDriver.onScreen(target);
        assertTrue(shown.toString(), shown.containsAll(names) && !shown.contains("Easy Spin Recovery") && !shown.contains("Core Strength 15"));
        AppDriver.screenshot(target, "target/course-target-rowing.png");
    }

    /** The search page offers the keywords; typing one and tapping search opens the results, which hold only the matching courses. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void searchKeywordShowsMatchingCourses() throws Exception {
        Activity search = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goCourseSearch(), 1000);
        EditText field = search.findViewById(R.id.et_search);
        // The search field's hint must be the common `search` string, and the offered keywords
        // must be on screen.
        assertEquals(search.getString(com.ellarix.common.R.string.search), field.getHint().toString());
        assertTrue(AppDriver.onScreen(search).toString(), AppDriver.onScreen(search).containsAll(java.util.Arrays.asList("intervals", "recovery", "rowing")));
        AppDriver.screenshot(search, "target/course-search.png");
        AppDriver.tap(field);
        // Typing "row" must match both "Rowing Basics" and "Power Row Pyramid" despite the capital
        // R, and nothing else, in that order.
        field.setText("row");
        AppDriver.tap(search, R.id.tv_search);
        // The results screen is launched from the search screen and must be
        // `CourseSearchResultActivity`.
        Activity results = CourseScreens.follow(driver, search, 0);
        assertEquals(CourseSearchResultActivity.class, results.getClass());
        CourseScreens.settle(1500);
        RecyclerView recycler = results.findViewById(R.id.recyclerView);
        List<String> names = new java.util.ArrayList<>();
        for (Object course : ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData()) names.add(((CourseDetails) course).getName());
        assertEquals(java.util.Arrays.asList("Rowing Basics", "Power Row Pyramid"), names);
        List<String> shown = AppDriver.visibleTexts(results);
        assertTrue(shown.toString(), shown.contains("Rowing Basics") && shown.contains("Power Row Pyramid"));
    }

    /** An upcoming course (it starts tomorrow) offers Count me in, which reserves it and counts down to its start; the upcoming list shows it at its release time. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void upcomingDetailsCountMeInCountsDown() throws Exception {
        // Course 104 is the upcoming course opened directly by its id.
        Activity upcoming = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goUpComingDetails(104L), 0);
        List<String> texts = CourseScreens.waitForText(upcoming, "5K Tempo Run", 5000);
        assertTrue(texts.toString(), CourseScreens.shows(texts, "5K Tempo Run"));
        // The start time must not show as "01-01 00:00".
        assertTrue(texts.toString(), !CourseScreens.shows(texts, "01-01 00:00"));
        android.widget.TextView start = upcoming.findViewById(R.id.tv_start);
        // Before reserving, the start button reads the common "Count me in" string.
        assertEquals(upcoming.getString(com.ellarix.common.R.string.btn_count_me_in), start.getText().toString());
        AppDriver.tap(start);
        CourseScreens.settle(1500);
        // After the tap the button text must contain a digit, meaning the countdown has replaced
        // "Count me in".
        assertTrue(start.getText().toString(), start.getText().toString().matches(".*\\d.*"));
        // The course is read again through `CourseWorkoutJobsTest.course` to confirm that the
        // subscription took.
        CourseDetails course = CourseWorkoutJobsTest.course(104L);
        assertTrue(course.isSubscribe());
        AppDriver.screenshot(upcoming, "target/course-upcoming.png");
        // the upcoming list shows the reserved class at its release time
        Activity list = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.jumpCourseUpcomingList(), 1500);
        List<String> rows = AppDriver.onScreen(list);
        // The start date is treated as seconds and scaled to milliseconds for `Date`: for example,
        // 1700000000 becomes 1700000000000.
        java.util.Date release = new java.util.Date(course.getStartDate() * 1000);
        // Date and time are formatted separately, as `MM-dd` and `HH:mm` in the default zone,
        // because the list must show them as two texts.
        assertTrue(rows.toString(), rows.contains("5K Tempo Run") && rows.contains(new java.text.SimpleDateFormat("MM-dd").format(release))
                && rows.contains(new java.text.SimpleDateFormat("HH:mm").format(release)));
        AppDriver.screenshot(list, "target/course-upcoming-list.png");
    }

    /** The trainer list holds the trainers; tapping one opens its page with its intro, where Follow is taken. */
    @Test
    public void trainerListOpensTrainerDetails() throws Exception {
        Activity list = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goTrainerList(), 1500);
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // Three trainers are served, and all three names must be visible.
        assertEquals(3, recycler.getAdapter().getItemCount());
        assertTrue(AppDriver.visibleTexts(list).toString(), AppDriver.visibleTexts(list).containsAll(java.util.Arrays.asList("Maya Lind", "Tom Okafor", "Ana Ruiz")));
        // Unlike the course list, the trainer row is tapped on its whole item view.
        AppDriver.tap(recycler.findViewHolderForAdapterPosition(0).itemView);
        Activity trainer = CourseScreens.follow(driver, list, 0);
        assertEquals(TrainerDetailsActivity.class, trainer.getClass());
        List<String> texts = CourseScreens.waitForText(trainer, "Ten years of indoor cycling classes.", 5000);
        assertTrue(texts.toString(), CourseScreens.shows(texts, "Maya Lind"));
        assertTrue(texts.toString(), CourseScreens.shows(texts, "Ten years of indoor cycling classes."));
        AppDriver.tap(trainer, R.id.fl_follow); // the server takes the follow and the button turns "Following"
        assertTrue(CourseScreens.shows(CourseScreens.waitForText(trainer, "Following", 5000), "Following"));
    }

    /** On a trainer's kits tab, pulling the page down to refresh lists the kits again from the first page. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void trainerKitsRefreshKeepsTheKits() throws Exception {
        Activity list = CourseScreens.open(driver, () -> CourseListJumpUtils.Companion.goTrainerList(), 1500);
        RecyclerView trainers = list.findViewById(R.id.recyclerView);
        AppDriver.tap(trainers.findViewHolderForAdapterPosition(0).itemView);
        Activity trainer = CourseScreens.follow(driver, list, 0);
        CourseScreens.waitForText(trainer, "Ten years of indoor cycling classes.", 5000);
        // The `tv_tag_program` tab switches the trainer page to its kits, of which there are two.
        AppDriver.tap(trainer, R.id.tv_tag_program);
        CourseScreens.waitForText(trainer, "Four-Week Ride Starter", 5000);
        RecyclerView kits = trainer.findViewById(R.id.recyclerView_course);
        assertEquals(2, kits.getAdapter().getItemCount());
        android.view.View page = trainer.findViewById(R.id.refreshLayout);
        int[] at = new int[2];
        page.getLocationInWindow(at);
        // The finger lands at the horizontal centre, 20 px below the refresh layout's top: with
        // `at` = {0, 300} and a width of 1080, that is x 540 and y 320.
        float x = at[0] + page.getWidth() / 2f, y = at[1] + 20;
        long down = android.os.SystemClock.uptimeMillis();
        trainer.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Each of the 20 moves goes 30 px further down, after a tick, so every event gets a later
        // time; the last move is 600 px below the start.
        for (int i = 1; i <= 20; i++) { // a finger drawn 600 px down the page
            CourseScreens.tick();
            trainer.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, y + 30 * i, 0));
        }
        trainer.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y + 600, 0));
        CourseScreens.settle(3000);
        // Still two kits after the refresh: a list reloaded from the first page stays at 2,
        // whereas appending would give 4.
        assertEquals(2, kits.getAdapter().getItemCount());
        assertTrue(CourseScreens.shows(AppDriver.visibleTexts(trainer), "Four-Week Ride Starter"));
    }

    /** Workout tab: the Classes page's collection and tips cards, and the World tour page's routes under its banner. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's height: room under the 458dp banner
    public void workoutTabPagesShowTheirCards() throws Exception {
        // The socket address must be set before the main shell's sign-in opens the main screen.
        System.setProperty("sunny.socketUrl", server.socketUrl());
        com.amoyyg.sunny.main.MainShellTest.signedInWithCompletedProfile(server);
        // Index 0 of the workout tab is the Classes page; index 1, opened below, is World tour.
        Activity classes = CourseScreens.open(driver, () -> com.ellarix.common.network.utils.RrouterMainModuleJump.INSTANCE.jumpMainActivityToWorkout(0), 2500);
        List<String> texts = CourseScreens.waitForText(classes, "How to set up your bike", 3000);
        assertTrue(AppDriver.onScreen(classes).toString(), AppDriver.onScreen(classes).contains("Every ride counts, even the short ones."));
        AppDriver.screenshot(classes, "target/course-classes-top.png");
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Beginner Rides", "2 classes", "How to set up your bike")));
        android.view.View card = AppDriver.withText(classes.getWindow().getDecorView(), "Beginner Rides");
        assertTrue(card != null && card.getHeight() > 0);
        // Scrolls the page so the collection card sits at the top of the scroll view for the
        // second screenshot.
        classes.findViewById(R.id.nested_scroll_view).scrollTo(0, top(card));
        CourseScreens.settle(300);
        AppDriver.screenshot(classes, "target/course-classes-cards.png");
        Activity tour = CourseScreens.open(driver, () -> com.ellarix.common.network.utils.RrouterMainModuleJump.INSTANCE.jumpMainActivityToWorkout(1), 2500);
        texts = CourseScreens.waitForText(tour, "Coastal Road at Dawn", 5000);
        assertTrue(texts.toString(), texts.contains("Coastal Road at Dawn"));
        AppDriver.screenshot(tour, "target/course-world-tour.png");
    }

    /**
     * From the course tab: the Latest card's View all and its row's View all footer open the latest classes, the
     * Featured tab's View all the recommended list, the Audio card's View all the audio classes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void courseTabViewAllOpensLists() throws Exception {
        Activity tab = courseTab();
        // A null adapter accepts whichever View all sits beside the view pager, which here is the
        // Latest card's.
        android.view.View latest = viewAll(tab, R.id.viewPager, null);
        AppDriver.screenshot(tab, "target/course-tab-latest.png");
        AppDriver.tap(latest);
        opened(tab, com.ellarix.course.ui.courselist.CourseTargetListActivity.class, "Easy Spin Recovery");
        RecyclerView row = ((android.view.View) latest.getParent()).findViewById(R.id.recyclerView);
        // Scrolling to the last position makes the list lay out its footer, which the next tap
        // needs.
        row.scrollToPosition(row.getAdapter().getItemCount() - 1);
        CourseScreens.settle(300);
        AppDriver.screenshot(tab, "target/course-tab-latest-footer.png");
        AppDriver.tap(((BaseQuickAdapter<?, ?>) row.getAdapter()).getFooterLayout());
        opened(tab, com.ellarix.course.ui.courselist.CourseTargetListActivity.class, "Easy Spin Recovery");
        AppDriver.tap(AppDriver.withText(tab.getWindow().getDecorView(), tab.getString(com.ellarix.common.R.string.workout_course_recom_featured)));
        CourseScreens.settle(300);
        // The same View all, tapped after switching to Featured, must now open the recommended
        // list instead.
        AppDriver.tap(latest);
        opened(tab, com.ellarix.course.ui.recommended.RecommendListActivity.class, "Easy Spin Recovery");
        // Only a View all whose neighbouring list uses the audio adapter is accepted, which tells
        // the Audio card apart from other cards.
        android.view.View audio = viewAll(tab, R.id.recyclerView, com.ellarix.course.adapter.home.AudioItemAdapter.class);
        AppDriver.screenshot(tab, "target/course-tab-audio.png");
        AppDriver.tap(audio);
        opened(tab, com.ellarix.course.ui.courselist.CourseListActivity.class, "Outdoor Run Coaching (Audio)");
    }

    /** From the course tab: the Trainers card's View all opens the trainer list. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void courseTabTrainersViewAllOpensTrainerList() throws Exception {
        Activity tab = courseTab();
        android.view.View trainers = viewAll(tab, R.id.recyclerView, com.ellarix.course.adapter.home.TrainerItemAdapter.class);
        AppDriver.screenshot(tab, "target/course-tab-trainers.png");
        AppDriver.tap(trainers);
        opened(tab, com.ellarix.course.ui.trainers.CourseTrainerListActivity.class, "Maya Lind", "Tom Okafor", "Ana Ruiz");
    }

    /** The workout tab's Classes page (the course tab) from the app's main screen, signed in. */
    private Activity courseTab() throws Exception {
        System.setProperty("sunny.socketUrl", server.socketUrl());
        com.amoyyg.sunny.main.MainShellTest.signedInWithCompletedProfile(server);
        // Opens the main screen on workout tab 0, then waits for the audio card's class, which
        // shows that the page's cards have loaded.
        Activity tab = CourseScreens.open(driver, () -> com.ellarix.common.network.utils.RrouterMainModuleJump.INSTANCE.jumpMainActivityToWorkout(0), 2500);
        CourseScreens.waitForText(tab, "Outdoor Run Coaching (Audio)", 3000);
        // Clears the starts the opening recorded on the tab.
        CourseScreens.forgetStarts(tab);
        return tab;
    }

    /** A card's View all (ll_view_all) beside the view of the given id (a list with that adapter), scrolled to as a finger does. */
    private static android.view.View viewAll(Activity tab, int beside, Class<?> adapter) throws InterruptedException {
        // Scans every view in the window for a View all whose parent also holds a view with the
        // given id.
        for (android.view.View v : CourseWorkoutJobsTest.views(tab.getWindow().getDecorView())) {
            if (v.getId() != R.id.ll_view_all) continue;
            android.view.View next = ((android.view.View) v.getParent()).findViewById(beside);
            // With a non-null adapter class, the neighbour is cast to `RecyclerView`, so the id
            // must then name a list.
            if (next != null && (adapter == null || adapter.isInstance(((RecyclerView) next).getAdapter()))) {
                android.graphics.Rect shown = new android.graphics.Rect();
                // Scrolls when the view is not visible at all, or when less than its full height
                // is shown.
                if (!v.getGlobalVisibleRect(shown) || shown.height() < v.getHeight()) {
                    tab.findViewById(R.id.nested_scroll_view).scrollTo(0, top(v));
                    CourseScreens.settle(300);
                }
                return v;
            }
        }
        // Fails with the resource name of the id when no card matches.
        throw new AssertionError("no View all beside " + tab.getResources().getResourceEntryName(beside));
    }

    /** The activity the tap started is of the expected class and shows the given texts in its window. */
    private void opened(Activity from, Class<?> expected, String... texts) throws Exception {
        Activity next = CourseScreens.follow(driver, from, 2000);
        assertEquals(expected, next.getClass());
        // The starts recorded on the source activity are forgotten before the next tap on the same
        // tab.
        CourseScreens.forgetStarts(from);
        assertTrue(AppDriver.onScreen(next).toString(), AppDriver.onScreen(next).containsAll(java.util.Arrays.asList(texts)));
    }

    /** The view's top within the page's scroll view. */
    private static int top(android.view.View view) {
        int y = 0;
        // Adds `getTop` for each view up the parent chain, stopping before the scroll view itself.
        // For example, a card 40 px down a row that sits 900 px down the content gives 940.
        for (android.view.View v = view; v != null && v.getId() != R.id.nested_scroll_view; v = (android.view.View) v.getParent()) y += v.getTop();
        return y;
    }

    /** The challenge list holds the open challenges; tapping one opens its challenge page for that id. */
    @Test
    public void challengeListOpensChallengePage() throws Exception {
        Activity list = CourseScreens.open(driver, () -> RrouterCourseModuleJump.INSTANCE.jumpChallengesListActivity(), 1500);
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // The list must hold at least one challenge; its first row is tapped.
        assertTrue(recycler.getAdapter().getItemCount() > 0);
        AppDriver.tap(recycler.findViewHolderForAdapterPosition(0).itemView);
        Intent page = CourseScreens.nextStarted(list, 3000);
        // The row opens the bridge web screen, matched by class name, with an address that ends in
        // the first challenge's id, 1001.
        assertEquals("com.ellarix.common.ui.web.BridgeWebActivity", page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("activityId=1001"));
    }

    /** History: the list's record entry opens the challenge history, empty for an account that joined none. */
    @Test
    public void challengeRecordOpensEmptyHistory() throws Exception {
        Activity list = CourseScreens.open(driver, () -> RrouterCourseModuleJump.INSTANCE.jumpChallengesListActivity(), 500);
        // The `record` entry opens the history, whose adapter must hold no items for this account.
        AppDriver.tap(list, R.id.record);
        Activity history = CourseScreens.follow(driver, list, 1500);
        assertEquals(ChallengesHistoryListActivity.class, history.getClass());
        RecyclerView recycler = history.findViewById(R.id.recyclerView);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size());
    }
}
