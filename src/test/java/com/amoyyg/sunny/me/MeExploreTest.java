package com.amoyyg.sunny.me;

import android.app.Activity;
import android.content.Intent;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.network.utils.RrouterMeModuleJump;
import com.ellarix.common.utils.MeModuleJumpUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Temporary triage: opens each me screen and prints what happens. */
@RunWith(RobolectricTestRunner.class)
public class MeExploreTest {
    static final String ONLY = "MeInfo Trainer Settings MyChallenges ChallengeFriends FitnessOverview OrderRecord";
    private static SunnyServer server;

    @BeforeClass
    public static void startServer() {
        server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void tryOpen(String name, Runnable nav) {
        StringBuilder out = new StringBuilder("=== " + name + ": ");
        try {
            nav.run();
            Intent next = AppDriver.awaitStarted(null == null ? dummy() : null, 1500);
            if (next == null) { out.append("NO START"); System.out.println(out); return; }
            out.append(next.getComponent().getClassName()).append('\n');
            AppDriver driver = new AppDriver();
            Activity a = driver.launch(next);
            AppDriver.awaitStarted(a, 1500);
            out.append("TEXTS ").append(AppDriver.visibleTexts(a));
        } catch (Throwable t) {
            StringWriter w = new StringWriter(); t.printStackTrace(new PrintWriter(w));
            String s = w.toString(); out.append("CRASH ").append(s, 0, Math.min(s.length(), 3000));
        }
        System.out.println(out);
    }

    private static Activity dumm;
    private static Activity dummy() {
        if (dumm == null) dumm = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        return dumm;
    }

    @Test
    public void explore() throws Exception {
        AppDriver.signIn(server);
        String only = ONLY;
        Object[][] all = {
            {"MeInfo", (Runnable) () -> MeModuleJumpUtils.Companion.goMePage(1)},
            {"Trainer", (Runnable) () -> MeModuleJumpUtils.Companion.goTrainerPage(1)},
            {"MeUpdate", (Runnable) RrouterMeModuleJump.INSTANCE::jumpMeUpdateActivity},
            {"Point", (Runnable) MeModuleJumpUtils.Companion::goPointPage},
            {"Daily", (Runnable) MeModuleJumpUtils.Companion::goDailyTasks},
            {"Level", (Runnable) MeModuleJumpUtils.Companion::goLevelPage},
            {"Badge", (Runnable) MeModuleJumpUtils.Companion::goBadgePage},
            {"Ranking", (Runnable) RrouterMeModuleJump.INSTANCE::jumpRankingActivity},
            {"MyChallenges", (Runnable) RrouterMeModuleJump.INSTANCE::jumpMyChallengesRecord},
            {"ChallengeFriends", (Runnable) () -> MeModuleJumpUtils.Companion.goCourseFriendsList(1, 1)},
            {"WorkoutV3", (Runnable) RrouterMeModuleJump.INSTANCE::jumpWorkoutOverviewActivity},
            {"TrainingHistory", (Runnable) () -> RrouterMeModuleJump.INSTANCE.jumpTrainingHistoryActivity(null, null)},
            {"DataSync", (Runnable) RrouterMeModuleJump.INSTANCE::jumpDataSyncActivity},
            {"GoogleFit", (Runnable) RrouterMeModuleJump.INSTANCE::jumpGoogleFitActivity},
            {"FitnessOverview", (Runnable) MeModuleJumpUtils.Companion::goFitnessOverView},
            {"MemberPurchase", (Runnable) () -> RrouterMeModuleJump.INSTANCE.jumpMemberPurchaseActivity(null)},
            {"OrderRecord", (Runnable) RrouterMeModuleJump.INSTANCE::jumpPurchaseOrderRecordActivity},
            {"Settings", (Runnable) RrouterMeModuleJump.INSTANCE::jumpSettingsActivity},
            {"About", (Runnable) RrouterMeModuleJump.INSTANCE::jumpAboutActivity},
        };
        for (Object[] e : all) {
            if (only.isEmpty() || only.contains((String) e[0])) tryOpen((String) e[0], (Runnable) e[1]);
        }
    }
}
