/*
 * Robolectric tests that drive the me module's records screens against the SunnyServer that
 * MeJobsBase starts for the class. Each test signs a fresh account in and seeds the server through
 * the app's own repositories (workout reports, an import, follows). It then opens a screen by its
 * route and waits for the figures that data should produce. Navigation goes through open and next,
 * which launch whatever activity the previous step started, so the steps must follow the order in
 * which the screens start each other. Text checks poll the main looper through awaitText, several
 * tests save screenshots under target, and the expected numbers follow from the seeded values
 * (1800 s shows as 30 min).
 */
package com.amoyyg.sunny.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.blankj.utilcode.util.GsonUtils;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.bean.RequestExerciseBean;
import com.ellarix.common.network.utils.RrouterMeModuleJump;
import com.ellarix.common.utils.MeModuleJumpUtils;
import com.ellarix.me.ui.mychallenges.MyChallengesActivity;
import com.example.module_me.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Points and daily tasks, level, ranking, my challenges, workout statistics and an imported activity, a typed weight. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshots draw the real views
public class MeRecordsJobsTest extends MeJobsBase {

    /** Uploads a finished indoor workout through the app's IndoorRepository, as the result page does. */
    static void uploadWorkout(int seconds, double kcal) throws Exception {
        // Times are epoch seconds, and the workout ends 60 s before now: for seconds 1800, start
        // is now minus 1860 and the end is now minus 60.
        long start = System.currentTimeMillis() / 1000 - seconds - 60;
        // The bean is built from JSON through Gson rather than a constructor, with mode 1, a fixed
        // distance of 5000.0 and version "1.0". Callers vary only the duration and the kcal.
        RequestExerciseBean bean = GsonUtils.fromJson("{\"duration\":" + seconds + ",\"kcal\":" + kcal
                + ",\"mode\":1,\"distance\":5000.0,\"startDate\":" + start + ",\"endDate\":" + (start + seconds)
                + ",\"version\":\"1.0\"}", RequestExerciseBean.class);
        // The report goes through the app's own IndoorRepository.indoorReport, using the callback
        // that BackendTest.call supplies as c.
        BackendTest.call(c -> InjectorUtil.INSTANCE.getIndoorRepository().indoorReport(bean, c));
    }

    /** 62: points page (MeService.goPointPage) shows today's points from a workout and the balance (scrolled to), its 7-day check-in strip and its record (what, when, which day); its Daily tasks entry marks the workout task done. */
    @Test
    public void pointsAndDailyTasksAfterWorkout() throws Exception {
        // The returned account is not needed here; the sign-in only has to leave a user stored for
        // the screens.
        AppDriver.signIn(server);
        // One 1800 s workout is what the +10 points and the Done task below are expected to come
        // from.
        uploadWorkout(1800, 250.0);
        AppDriver driver = new AppDriver();
        // The page is reached by its MeModuleJumpUtils call, and open launches whatever that call
        // starts.
        Activity points = open(driver, MeModuleJumpUtils.Companion::goPointPage);
        awaitText(points, "Today: +10");
        // getChildCount counts the RecyclerView's laid-out children, so all 7 days must fit in the
        // configured w411dp-h891dp window.
        assertEquals("the check-in strip draws its 7 days", 7, ((androidx.recyclerview.widget.RecyclerView) points.findViewById(R.id.rv_daily_check_in)).getChildCount());
        // The balance view's grandparent is the view that gets scrolled on the next line, to
        // balance.getBottom().
        android.widget.TextView balance = points.findViewById(R.id.tv_point);
        ((android.view.View) balance.getParent().getParent()).scrollTo(0, balance.getBottom()); // down to the balance, as a finger scrolls
        assertEquals("the balance holds the workout's points", "10", balance.getText().toString());
        // onScreen lists the texts inside the window, so this checks the scroll really brought the
        // balance and the history entry into view.
        assertTrue("the balance and today's points lie in the window: " + AppDriver.onScreen(points), AppDriver.onScreen(points).containsAll(Arrays.asList("10", "Today: +10", "Points history")));
        AppDriver.screenshot(points, "target/me-points.png");
        AppDriver.tap(points, R.id.tv_history);
        // next launches the intent the points page started when tv_history was tapped.
        Activity records = next(driver, points);
        // The Earned tab has no id, so it is found by its exact text.
        clickText(records, "Earned");
        List<String> rows = awaitText(records, "+10");
        // The pattern gives a three-letter English month, a two-digit day, a comma and a
        // four-digit year, which the list's day header must match exactly.
        String day = new java.text.SimpleDateFormat("MMM dd, yyyy", java.util.Locale.ENGLISH).format(new java.util.Date());
        // The record's time must be a whole shown text of two digits, a colon and two digits.
        assertTrue("the day, the record's intro and time beside +10: " + rows, rows.contains(day) && rows.contains("Finished a workout") && rows.stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d")));
        AppDriver.screenshot(records, "target/me-point-records.png");
        // The points page is still alive under the records page, so its Daily tasks entry can be
        // tapped directly.
        AppDriver.tap(points, R.id.daily_tasks_layout);
        Activity tasks = next(driver, points);
        awaitText(tasks, "Finish a workout");
        awaitText(tasks, "Done");
    }

    /** 62: a done task ignores a finger on its progress text: Finish a workout, done, keeps the Daily tasks page open. */
    @Test
    public void doneTaskIgnoresTapOnItsProgress() throws Exception {
        AppDriver.signIn(server);
        uploadWorkout(1800, 250.0);
        AppDriver driver = new AppDriver();
        Activity points = open(driver, MeModuleJumpUtils.Companion::goPointPage);
        awaitText(points, "Today: +10");
        AppDriver.tap(points, R.id.daily_tasks_layout);
        Activity tasks = next(driver, points);
        awaitText(tasks, "Done");
        // Scanning the list's laid-out rows leaves info null if no row's tvTitle reads exactly
        // "Finish a workout", and the layout call below would then throw.
        android.view.ViewGroup list = tasks.findViewById(R.id.rv_daily_tasks);
        android.widget.TextView info = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            if ("Finish a workout".contentEquals(((android.widget.TextView) row.findViewById(R.id.tvTitle)).getText())) info = row.findViewById(R.id.tv_info);
        }
        android.text.Layout text = info.getLayout();
        // x is the left edge of the second character plus padding, which falls inside the first
        // word; y is the middle of the first line.
        float x = info.getTotalPaddingLeft() + text.getPrimaryHorizontal(1), y = info.getTotalPaddingTop() + (text.getLineTop(0) + text.getLineBottom(0)) / 2f;
        // A down event followed by an up event at the same point is taken as one tap by the
        // TextView and any span under it.
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) // a finger on its first word
            info.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
        // The result is ignored: the call only gives the tap 500 ms to start an activity.
        AppDriver.awaitStarted(tasks, 500);
        // If the tap had started another page, the tasks page would not be finishing; the check is
        // only on isFinishing.
        assertTrue("a done task's tap left its page", !tasks.isFinishing());
    }

    /** 63: level page (MeService.goLevelPage) shows the experience still needed after a workout's 10 EXP; its records list the workout. */
    @Test
    public void levelShowsExperienceLeft() throws Exception {
        AppDriver.signIn(server);
        // 1200 s and 100 kcal should give 10 EXP; 90 more then means level 2 is expected at 100
        // EXP.
        uploadWorkout(1200, 100.0);
        AppDriver driver = new AppDriver();
        Activity level = open(driver, MeModuleJumpUtils.Companion::goLevelPage);
        awaitText(level, "90 more EXP to reach level 2");
        AppDriver.tap(level, R.id.tv_records);
        Activity records = next(driver, level);
        awaitText(records, "Finished a workout");
    }

    /** 64: ranking (/me/RankingActivity) lists the user with the calories the server holds; the Time tab ranks by minutes. */
    @Test
    public void rankingShowsMyCalories() throws Exception {
        AppDriver.signIn(server);
        // The test expects the kcal shown as 321.0, a thousandth of the uploaded 321000.0, and
        // 1500 s as 25 min.
        uploadWorkout(1500, 321000.0);
        Activity ranking = open(new AppDriver(), RrouterMeModuleJump.INSTANCE::jumpRankingActivity);
        // me() reads the nickname back from what the app stored at sign-in.
        awaitText(ranking, me().getNickname());
        awaitText(ranking, "321.0");
        AppDriver.screenshot(ranking, "target/me-ranking.png");
        clickText(ranking, "Time");
        awaitText(ranking, "25 min");
    }

    /** 65: my challenges (/me/MyChallengesRecord) shows a challenge the user's workout joined. */
    @Test
    public void myChallengesListsJoinedChallenge() throws Exception {
        AppDriver.signIn(server);
        // The workout runs 3000 s and ends 1000 s before now.
        long start = System.currentTimeMillis() / 1000 - 4000;
        // activityId 1001 links the report to the challenge, and its distance of 20000.0 is
        // expected as 20.00 of the challenge's 100.00 km.
        RequestExerciseBean bean = GsonUtils.fromJson("{\"duration\":3000,\"kcal\":300.0,\"mode\":1,\"distance\":20000.0,"
                + "\"activityId\":1001,\"startDate\":" + start + ",\"endDate\":" + (start + 3000) + "}", RequestExerciseBean.class);
        BackendTest.call(c -> InjectorUtil.INSTANCE.getIndoorRepository().indoorReport(bean, c));
        Activity mine = open(new AppDriver(), RrouterMeModuleJump.INSTANCE::jumpMyChallengesRecord);
        // Checks that the route resolves to MyChallengesActivity itself.
        assertEquals(MyChallengesActivity.class, mine.getClass());
        awaitText(mine, "Ride 100 km in December");
        awaitText(mine, "20.00/100.00 km");
    }

    /** 66: workout overview (/me/WorkoutOverviewV3Activity) totals the uploaded workouts (count, kcal, minutes); a category opens its details. */
    @Test
    public void workoutOverviewTotals() throws Exception {
        AppDriver.signIn(server);
        uploadWorkout(1800, 250000.0);
        // Two workouts: 1800 + 600 s is 2400 s, which is 40 min, and 250000.0 + 50000.0 kcal is
        // expected as 300.
        uploadWorkout(600, 50000.0);
        AppDriver driver = new AppDriver();
        Activity overview = open(driver, RrouterMeModuleJump.INSTANCE::jumpWorkoutOverviewActivity);
        List<String> shown = awaitText(overview, "300");
        // indexOf takes the first shown "2", so the six figures and titles must follow it
        // directly; if no "2" is shown, subList throws.
        int at = shown.indexOf("2");
        assertEquals("2 workouts, 300 kcal, 40 minutes, each with its title", Arrays.asList("2", "Workouts", "300", "kcal", "40", "min"), shown.subList(at, at + 6));
        AppDriver.screenshot(overview, "target/me-overview.png");
        AppDriver.tap(overview, R.id.tv_workout_history);
        // The history page opened here is left open; the overview stays usable for the category
        // tap.
        assertEquals(com.ellarix.me.ui.traininghistory.TrainingHistoryActivity.class, next(driver, overview).getClass());
        androidx.recyclerview.widget.RecyclerView categories = overview.findViewById(R.id.recyclerView);
        // The first category row is the only one expected, as every upload uses mode 1.
        AppDriver.tap(categories.getChildAt(0));
        Activity details = next(driver, overview);
        assertEquals(com.ellarix.me.ui.workoutoverviewdetails.WorkoutOverviewDetailsActivity.class, details.getClass());
        List<String> rows = awaitText(details, "300.0");
        assertTrue("Indoor: 300 kcal, 40 minutes, 2 completed: " + rows, rows.containsAll(Arrays.asList("Indoor", "300.0", "40", "2")));
        AppDriver.screenshot(details, "target/me-overview-details.png");
        androidx.recyclerview.widget.RecyclerView groups = details.findViewById(R.id.recyclerView);
        // sl_left is looked up inside the first group row of the details list.
        AppDriver.tap(groups.getChildAt(0).findViewById(R.id.sl_left));
        Activity history = next(driver, details);
        awaitText(history, "Indoor");
        AppDriver.screenshot(history, "target/me-overview-history.png");
    }

    /** 66: an activity imported from a health app (the app's import call) is listed in the workout history; its row opens the imported activity's page: title, name, date, distance, calories and duration, each labelled. */
    @Test
    public void importedActivityShowsItsFigures() throws Exception {
        AppDriver.signIn(server);
        long start = System.currentTimeMillis() / 1000 - 3600;
        // The end time is 2700 s after the start, so the duration reads 45:00. 400000 cm is 4 km,
        // which the page is expected to show as 2.49 mi.
        com.ellarix.me.bean.ActivitySyncImportBean walk = new com.ellarix.me.bean.ActivitySyncImportBean(180000.0, 400000.0, start + 2700, start, "Walking", 1); // cal, cm
        com.ellarix.me.api.MeRepository repo = com.ellarix.me.api.MeRepository.Companion.getInstance(com.ellarix.me.api.MeNetWork.Companion.getInstance());
        // The import call takes a mutable list, so the single walk is wrapped in an ArrayList.
        BackendTest.call(c -> repo.importGoogleFitActivity(new java.util.ArrayList<>(Arrays.asList(walk)), c));
        AppDriver driver = new AppDriver();
        Activity overview = open(driver, RrouterMeModuleJump.INSTANCE::jumpWorkoutOverviewActivity);
        awaitText(overview, "180");
        AppDriver.tap(((androidx.recyclerview.widget.RecyclerView) overview.findViewById(R.id.recyclerView)).getChildAt(0));
        Activity details = next(driver, overview);
        awaitText(details, "180.0");
        AppDriver.tap(((androidx.recyclerview.widget.RecyclerView) details.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.sl_left));
        Activity history = next(driver, details);
        awaitText(history, "45:00"); // the imported activity's row
        AppDriver.screenshot(history, "target/me-imported-history.png");
        // findViewById returns the first sl_left in the window, which is the imported activity's
        // row.
        AppDriver.tap(history, R.id.sl_left);
        Activity page = next(driver, history);
        assertEquals(com.ellarix.me.ui.workoutoverviewsync.details.ImportActivityDetailsActivity.class, page.getClass());
        List<String> shown = awaitText(page, "Walking");
        assertTrue("title, name, date, figures with their labels: " + shown, AppDriver.onScreen(page).containsAll(Arrays.asList(
                "Details", "Walking", "Distance", "2.49", "mi", "Calories", "180", "kcal", "Duration", "45:00"))
                && ((android.widget.TextView) page.findViewById(R.id.time)).length() > 0);
        AppDriver.screenshot(page, "target/me-imported-activity.png");
        AppDriver.tap(page, R.id.back);
        // The back button is expected to finish the page at once.
        assertTrue(page.isFinishing());
    }

    /** 65: a challenge's "invite friends" (MeService.goChallengeFriendsList) lists my friends; Invite is stored by the server and the row turns "Invited". */
    @Test
    public void inviteFriendToChallenge() throws Exception {
        String first = AppDriver.signIn(server);
        // me() reflects whoever signed in last, so each uid is read right after its own sign-in.
        long firstUid = me().getUid();
        AppDriver.signIn(server);
        long secondUid = me().getUid();
        String secondName = me().getNickname();
        com.ellarix.common.network.FriendsRepository friends = com.ellarix.common.network.FriendsRepository.Companion
                .getInstance(com.ellarix.common.network.FriendsNetWork.Companion.getInstance());
        // The second account, signed in now, calls rightFollow on the first account's uid.
        BackendTest.call(c -> friends.rightFollow(firstUid, c));
        // logIn signs the first account back in through the login view model; AppDriver.PASSWORD
        // is the password its account was registered with.
        logIn(first, AppDriver.PASSWORD);
        // Now the first account calls rightFollow on the second, so each has done so toward the
        // other.
        BackendTest.call(c -> friends.rightFollow(secondUid, c));
        // "1001" is the same challenge id that the challenge workout above reports.
        Activity invite = open(new AppDriver(), () -> MeModuleJumpUtils.Companion.goChallengeFriendsList("1001", ""));
        awaitText(invite, "Invite");
        awaitText(invite, secondName);
        AppDriver.screenshot(invite, "target/me-invite.png");
        // tv_invite resolves to the first row's button, and only the second account is expected in
        // the list.
        AppDriver.tap(invite, R.id.tv_invite);
        awaitText(invite, "Invited");
    }

    /** 68: Body data (MeService.goFitnessOverView) → Weight → Add, 81.4 typed in kg: Body data and the weight chart read 81.4 kg, the chart's point inside its axis. */
    @Test
    public void typedWeightReadsInKilograms() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        Activity info = open(driver, MeModuleJumpUtils.Companion::goFitnessOverView);
        awaitText(info, "Weight");
        // The first row of the Body data list is the Weight entry the test awaited.
        AppDriver.tap(((androidx.recyclerview.widget.RecyclerView) info.findViewById(R.id.recyclerView)).getChildAt(0));
        Activity chart = next(driver, info);
        // The chart must have its data before Add is tapped; see loaded.
        loaded(chart);
        AppDriver.tap(chart, R.id.tv_addData);
        Activity add = next(driver, chart);
        ((android.widget.EditText) add.findViewById(R.id.et_data)).setText("81.4");
        AppDriver.screenshot(add, "target/me-weight-add.png");
        AppDriver.tap(add, R.id.tv_add);
        // The result is ignored: the call only waits 500 ms for the add page to store the weight
        // and close.
        AppDriver.awaitStarted(add, 500);
        assertTrue("the add page closes once stored", add.isFinishing());
        // The same driver reopens Body data through MeJobsBase's origin activity, which is reused
        // while it is not destroyed.
        Activity again = open(driver, MeModuleJumpUtils.Companion::goFitnessOverView);
        // List.contains compares whole texts, so a separate "kg" text must be shown beside 81.4.
        assertTrue(awaitText(again, "81.4").contains("kg"));
        AppDriver.tap(((androidx.recyclerview.widget.RecyclerView) again.findViewById(R.id.recyclerView)).getChildAt(0));
        Activity weight = next(driver, again);
        loaded(weight);
        awaitText(weight, "81.4 kg");
        AppDriver.screenshot(weight, "target/me-weight-chart.png");
        android.view.View plot = weight.findViewById(R.id.aa_chart_view);
        // getDeclaredField finds only fields declared on the view's own runtime class, and
        // setAccessible lets the private axis bounds be read.
        java.lang.reflect.Field min = plot.getClass().getDeclaredField("yMin"), max = plot.getClass().getDeclaredField("yMax");
        min.setAccessible(true);
        max.setAccessible(true);
        assertTrue("81.4 between the axis' " + min.get(plot) + " and " + max.get(plot), min.getFloat(plot) < 81.4f && 81.4f < max.getFloat(plot));
    }

    /** The weight chart asks its data 100 ms after it opens; once it has come, the unit tabs give way. */
    private static void loaded(Activity chart) throws Exception {
        // idleFor advances the main looper's clock by 200 ms, past the chart's 100 ms delayed
        // request.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // The wait is capped at 5 s; awaitStarted only serves as a 100 ms pause between checks for
        // the "lbs" tab.
        long end = System.currentTimeMillis() + 5000;
        while (AppDriver.visibleTexts(chart).contains("lbs") && System.currentTimeMillis() < end) AppDriver.awaitStarted(chart, 100);
    }

    /** Shown rows whose date label (R.id.date) reads the given day ("12/6" or "12/06"). */
    private static int dateLabels(android.view.View view, String label) {
        // A hidden view or subtree counts zero, so labels on pages that are not shown are skipped.
        if (!view.isShown()) return 0;
        // The regex drops a zero at the start or after a slash: "12/06" becomes "12/6" and "03/05"
        // becomes "3/5". That matches the unpadded label built from Calendar.
        int n = view.getId() == R.id.date && view instanceof android.widget.TextView && String.valueOf(((android.widget.TextView) view).getText()).replaceAll("(^|/)0", "$1").equals(label) ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            // Counts add up across the whole tree, so several matching labels give a count above
            // 1.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) n += dateLabels(((android.view.ViewGroup) view).getChildAt(i), label);
        }
        return n;
    }

    /** 66: training history (/me/TrainingHistoryActivity, as the home health card opens it) shows today's workout in the day chart. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp") // tall enough that each page lays out its rows under the chart
    public void trainingHistoryShowsToday() throws Exception {
        AppDriver.signIn(server);
        uploadWorkout(1800, 250000.0);
        Activity history = open(new AppDriver(), () -> RrouterMeModuleJump.INSTANCE.jumpTrainingHistoryActivity(null, null));
        // "MMMd" gives a three-letter English month followed directly by the day, unpadded.
        String today = new java.text.SimpleDateFormat("MMMd", java.util.Locale.ENGLISH).format(new java.util.Date());
        List<String> shown = awaitText(history, today);
        // The figures must follow the first "250.0" in order: 250000.0 kcal as 250.0, the 5000.0
        // distance as 5.0, and 1800 s as 30 min.
        int at = shown.indexOf("250.0");
        assertEquals("kcal, km, minutes of today's workout", Arrays.asList("250.0", "5.0", "30"), shown.subList(at, at + 3));
        clickText(history, "Week"); // the week's rows are grouped: each is labelled with its date as well
        java.util.Calendar now = java.util.Calendar.getInstance();
        // The month from Calendar is zero-based, hence the + 1.
        String label = (now.get(java.util.Calendar.MONTH) + 1) + "/" + now.get(java.util.Calendar.DAY_OF_MONTH);
        long end = System.currentTimeMillis() + 5000;
        while (dateLabels(history.getWindow().getDecorView(), label) < 2 && System.currentTimeMillis() < end) AppDriver.awaitStarted(history, 100);
        assertTrue("a grouped row is labelled " + label + " beside the day's", dateLabels(history.getWindow().getDecorView(), label) >= 2);
        AppDriver.screenshot(history, "target/me-training-history.png");
    }
}
