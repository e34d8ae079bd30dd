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

/** Jobs 62–66: points and daily tasks, level, ranking, my challenges, workout statistics. */
@RunWith(RobolectricTestRunner.class)
public class MeRecordsJobsTest extends MeJobsBase {

    /** Uploads a finished indoor workout through the app's IndoorRepository, as the result page does. */
    static void uploadWorkout(int seconds, double kcal) throws Exception {
        long start = System.currentTimeMillis() / 1000 - seconds - 60;
        RequestExerciseBean bean = GsonUtils.fromJson("{\"duration\":" + seconds + ",\"kcal\":" + kcal
                + ",\"mode\":1,\"distance\":5000.0,\"startDate\":" + start + ",\"endDate\":" + (start + seconds)
                + ",\"version\":\"1.0\"}", RequestExerciseBean.class);
        BackendTest.call(c -> InjectorUtil.INSTANCE.getIndoorRepository().indoorReport(bean, c));
    }

    /** 62: points page (MeService.goPointPage) shows today's points from a workout and its record; daily tasks mark the workout task done. */
    @Test
    public void pointsAndDailyTasksAfterWorkout() throws Exception {
        AppDriver.signIn(server);
        uploadWorkout(1800, 250.0);
        AppDriver driver = new AppDriver();
        Activity points = open(driver, MeModuleJumpUtils.Companion::goPointPage);
        awaitText(points, "Today: +10");
        points.findViewById(R.id.tv_history).performClick();
        Activity records = next(driver, points);
        clickText(records, "Earned");
        assertTrue(awaitText(records, "+10").contains("+10"));
        Activity tasks = open(driver, MeModuleJumpUtils.Companion::goDailyTasks);
        awaitText(tasks, "Finish a workout");
        awaitText(tasks, "Done");
    }

    /** 63: level page (MeService.goLevelPage) shows the experience still needed after a workout's 10 EXP; its records list the workout. */
    @Test
    public void levelShowsExperienceLeft() throws Exception {
        AppDriver.signIn(server);
        uploadWorkout(1200, 100.0);
        AppDriver driver = new AppDriver();
        Activity level = open(driver, MeModuleJumpUtils.Companion::goLevelPage);
        awaitText(level, "90 more EXP to reach level 2");
        level.findViewById(R.id.tv_records).performClick();
        Activity records = next(driver, level);
        awaitText(records, "Finished a workout");
    }

    /** 64: ranking (/me/RankingActivity) lists the user with the calories the server holds; the Time tab ranks by minutes. */
    @Test
    public void rankingShowsMyCalories() throws Exception {
        AppDriver.signIn(server);
        uploadWorkout(1500, 321000.0);
        Activity ranking = open(new AppDriver(), RrouterMeModuleJump.INSTANCE::jumpRankingActivity);
        awaitText(ranking, me().getNickname());
        awaitText(ranking, "321.0");
        clickText(ranking, "Time");
        awaitText(ranking, "25 min");
    }

    /** 65: my challenges (/me/MyChallengesRecord) shows a challenge the user's workout joined. */
    @Test
    public void myChallengesListsJoinedChallenge() throws Exception {
        AppDriver.signIn(server);
        long start = System.currentTimeMillis() / 1000 - 4000;
        RequestExerciseBean bean = GsonUtils.fromJson("{\"duration\":3000,\"kcal\":300.0,\"mode\":1,\"distance\":20000.0,"
                + "\"activityId\":1001,\"startDate\":" + start + ",\"endDate\":" + (start + 3000) + "}", RequestExerciseBean.class);
        BackendTest.call(c -> InjectorUtil.INSTANCE.getIndoorRepository().indoorReport(bean, c));
        Activity mine = open(new AppDriver(), RrouterMeModuleJump.INSTANCE::jumpMyChallengesRecord);
        assertEquals(MyChallengesActivity.class, mine.getClass());
        awaitText(mine, "Ride 100 km in December");
        awaitText(mine, "20.00/100.00 km");
    }

    /** 66: workout overview (/me/WorkoutOverviewV3Activity) totals the uploaded workouts (count, kcal, minutes); a category opens its details. */
    @Test
    public void workoutOverviewTotals() throws Exception {
        AppDriver.signIn(server);
        uploadWorkout(1800, 250000.0);
        uploadWorkout(600, 50000.0);
        AppDriver driver = new AppDriver();
        Activity overview = open(driver, RrouterMeModuleJump.INSTANCE::jumpWorkoutOverviewActivity);
        List<String> shown = awaitText(overview, "300");
        assertEquals("2 workouts, 300 kcal, 40 minutes", shown.subList(0, 3), Arrays.asList("2", "300", "40"));
        androidx.recyclerview.widget.RecyclerView categories = overview.findViewById(R.id.recyclerView);
        categories.getChildAt(0).performClick();
        Activity details = next(driver, overview);
        assertEquals(com.ellarix.me.ui.workoutoverviewdetails.WorkoutOverviewDetailsActivity.class, details.getClass());
    }

    /** 65: a challenge's "invite friends" (MeService.goChallengeFriendsList) lists my friends; Invite is stored by the server and the row turns "Invited". */
    @Test
    public void inviteFriendToChallenge() throws Exception {
        String first = AppDriver.signIn(server);
        long firstUid = me().getUid();
        AppDriver.signIn(server);
        long secondUid = me().getUid();
        com.ellarix.common.network.FriendsRepository friends = com.ellarix.common.network.FriendsRepository.Companion
                .getInstance(com.ellarix.common.network.FriendsNetWork.Companion.getInstance());
        BackendTest.call(c -> friends.rightFollow(firstUid, c));
        logIn(first, AppDriver.PASSWORD);
        BackendTest.call(c -> friends.rightFollow(secondUid, c));
        Activity invite = open(new AppDriver(), () -> MeModuleJumpUtils.Companion.goChallengeFriendsList("1001", ""));
        awaitText(invite, "Invite");
        invite.findViewById(R.id.tv_invite).performClick();
        awaitText(invite, "Invited");
    }

    /** 66: training history (/me/TrainingHistoryActivity, as the home health card opens it) shows today's workout in the day chart. */
    @Test
    public void trainingHistoryShowsToday() throws Exception {
        AppDriver.signIn(server);
        uploadWorkout(1800, 250000.0);
        Activity history = open(new AppDriver(), () -> RrouterMeModuleJump.INSTANCE.jumpTrainingHistoryActivity(null, null));
        String today = new java.text.SimpleDateFormat("MMMd", java.util.Locale.ENGLISH).format(new java.util.Date());
        List<String> shown = awaitText(history, today);
        int at = shown.indexOf("250.0");
        assertEquals("kcal, km, minutes of today's workout", Arrays.asList("250.0", "5.0", "30"), shown.subList(at, at + 3));
    }
}
