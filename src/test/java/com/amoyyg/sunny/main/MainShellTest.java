/*
 * Drives the app's main screen end to end under Robolectric against a local SunnyServer, started
 * once per class on a free port whose addresses are published as system properties before any test
 * runs. Before each test, signedInWithCompletedProfile signs in, completes the profile on the
 * server, stores the returned user and starts the socket and Bluetooth services, so every test
 * opens as a signed-in user with a finished profile. Tests then find screens with shown, which
 * searches the visible fragment tree by class name, and let time pass with idle, which advances
 * the main looper and real time together. The other test classes in this package reuse these three
 * helpers.
 */
package com.amoyyg.sunny.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.common.CommonJobsTest;
import com.ellarix.common.network.utils.RrouterLoginModuleJump;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.bluetooth.service.BaseBleService;
import com.ellarix.bluetooth.service.CadenceDeviceService;
import com.blankj.utilcode.util.Utils;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.LoginRepository;
import com.ellarix.common.network.PlanNetWork;
import com.ellarix.common.network.PlanRepository;
import com.ellarix.common.network.bean.UserBean;
import com.ellarix.common.network.bean.agreementupdate.AgreementUpdateBean;
import com.ellarix.common.network.bean.plan.CreatedTargetCustomizePlanBean;
import com.ellarix.common.socket.SocketService;
import com.ellarix.common.utils.SpUtils;
import com.ellarix.main.MainActivity;
import com.ellarix.main.R;
import com.ellarix.main.ui.agreementupdate.AgreementUpdateDialog;
import com.ellarix.main.ui.plandialog.PlanReportDialog;
import com.blankj.utilcode.util.TimeUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The main shell after login: launcher → main screen, its tabs, the drawer, onNewIntent's tab change and the start-up dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshots draw the real views
public class MainShellTest {
    /**
     * One server for all tests of the class: started in startServer, stopped in stopServer.
     */
    static SunnyServer server;
    /**
     * Written by every call to signedInWithCompletedProfile, including calls from other classes;
     * the drawer test looks for it among the visible texts.
     */
    static String nickname;

    @BeforeClass
    public static void startServer() {
        // Port 0 lets the server pick a free port, so baseUrl and socketUrl can only be read after
        // start returns.
        server = SunnyServer.start(0);
        // These are process-wide properties set before any test builds an activity; each class
        // that starts its own server sets them again, so the last class to start wins.
        System.setProperty("sunny.baseUrl", server.baseUrl());
        System.setProperty("sunny.socketUrl", server.socketUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after all tests of the class have finished.
        server.stop();
    }

    @Before
    public void signedInWithProfile() throws Exception {
        // The body lives in a public static method so that other classes can call it against their
        // own server.
        signedInWithCompletedProfile(server);
    }

    /** Registers and signs in, then completes the profile as the profile screen's "skip" does (status 9). */
    public static void signedInWithCompletedProfile(SunnyServer server) throws Exception {
        // Utils gets the test application first, and then any stored user is cleared, so the
        // sign-in that follows does not start from an account left by an earlier test.
        Utils.init(RuntimeEnvironment.getApplication());
        SpUtils.INSTANCE.clearUserInformation();
        AppDriver.signIn(server);
        LoginRepository login = InjectorUtil.INSTANCE.geLoginRepository();
        // nanoTime % 100000 gives a suffix from 0 to 99999 (for example Runner4321), which keeps
        // names apart between runs in most cases.
        nickname = "Runner" + System.nanoTime() % 100000;
        // The repository reports through the callback c; BackendTest.call returns what that
        // callback receives, here the user with the completed profile (status 9).
        UserBean done = BackendTest.call(c -> login.skipSettingUserRegistrationInformation(nickname, c));
        // Storing the completed user is what lets the app open the main screen.
        // userWithProfileNotCompletedGoesToProfileCompletion signs in again without this step and
        // lands on profile completion.
        SpUtils.INSTANCE.saveUserInformation(done);
        // The services are started only after the completed user has been stored.
        AppDriver.serve(SocketService.class);
        AppDriver.serve(BaseBleService.class);
        AppDriver.serve(CadenceDeviceService.class);
    }

    /** The fragment of that class shown on screen (at any depth of child fragments), or null. */
    static Fragment shown(Activity activity, String className) {
        // The search starts from the activity's top-level support fragments; the cast fails for an
        // activity that is not a FragmentActivity.
        return shown(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), className);
    }

    /**
     * Depth-first in list order: a hidden fragment is skipped together with its children, and the
     * first visible match wins. For example, MainActivity → SportFragment → FreeModeFragment is
     * found two levels down.
     */
    private static Fragment shown(List<Fragment> fragments, String className) {
        for (Fragment f : fragments) {
            if (!f.isVisible()) continue;
            if (f.getClass().getName().equals(className)) return f;
            Fragment inner = shown(f.getChildFragmentManager().getFragments(), className);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Works in 20 ms steps until the wall clock passes the end. Each step moves the looper's clock
     * 20 ms and also sleeps 20 ms of real time, so work outside the main looper can also progress;
     * idle(500) takes about 25 steps.
     */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // the device's clock runs on
            Thread.sleep(20);
        }
    }

    @Test
    public void launcherReachesMainWithHomeTabThenTabsAndDrawer() throws Exception {
        AppDriver driver = new AppDriver();
        // Waits up to 5000 ms; the test expects the launcher's path to end on MainActivity.
        Activity main = driver.start(AppDriver.launcherIntent(), 5000);
        assertEquals(MainActivity.class, main.getClass());
        // Gives the home tab time to attach its fragment before shown looks for it.
        idle(500);
        assertTrue(shown(main, "com.ellarix.home.ui.home.HomeFragment") != null);

        // each tab's first visit lays its guide over the screen: its words, and a button that leaves it
        guideReadAndLeft(main, "Track every workout and your progress", R.id.tv_dismiss, "target/main-guide-home.png");
        // After the tap, the home fragment must no longer be visible; shown reports only visible
        // fragments.
        AppDriver.tap(main, R.id.navigation_challenges);
        idle(300);
        assertTrue(shown(main, "com.ellarix.main.ui.challenges.ChallengesFragment") != null);
        assertTrue(shown(main, "com.ellarix.home.ui.home.HomeFragment") == null);
        guideReadAndLeft(main, "Join challenges with friends", R.id.tv_next, "target/main-guide-challenges.png");
        AppDriver.tap(main, R.id.navigation_feed);
        // No idle here, because guideReadAndLeft idles 300 ms before it looks for the guide.
        guideReadAndLeft(main, "Share your workouts and follow friends", R.id.tv_next, "target/main-guide-social.png");

        // the drawer: the user card from the server's answer, and an entry leading to its screen
        ((DrawerLayout) main.findViewById(R.id.drawerLayout)).openDrawer(Gravity.LEFT, false); // where the slide ends
        // The drawer is open without animation; the idle lets the user card fill in from the
        // server's answer.
        idle(300);
        // The message lists every visible text, so a failure shows what was on screen instead of
        // the nickname.
        assertTrue(AppDriver.visibleTexts(main).toString(), AppDriver.visibleTexts(main).contains(nickname));
        TextView rank = main.findViewById(R.id.view_ranking).findViewById(R.id.tv_ranking);
        assertEquals("1", rank.getText().toString()); // a new account's rank, as the server answers it
        AppDriver.tap(main, R.id.ll_setting);
        // Waits up to 2000 ms for the next activity started from main and returns its intent.
        Intent next = AppDriver.awaitStarted(main, 2000);
        assertEquals("com.ellarix.me.ui.settings.SettingsActivity", next.getComponent().getClassName());
    }

    /** The guide on top of the window: its card lies in the window, not filling it, says its words; the button closes it. */
    private static void guideReadAndLeft(Activity main, String words, int button, String screenshot) throws Exception {
        // Lets the guide be added to the window before the checks read it.
        idle(300);
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The guide is taken to be the decor view's last child, the one added on top of everything
        // else; its card is content_layout.
        View guide = decor.getChildAt(decor.getChildCount() - 1), card = guide.findViewById(R.id.content_layout);
        // The card must be under half the decor's height (on this 891dp screen, under about 445dp)
        // and partly visible; getGlobalVisibleRect is true when any part of it is on screen.
        assertTrue(card.getHeight() < decor.getHeight() / 2 && card.getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(AppDriver.onScreen(main).toString(), AppDriver.onScreen(main).contains(words));
        AppDriver.screenshot(main, screenshot);
        AppDriver.tap(guide.findViewById(button));
        // Closed means detached from its parent, with its words gone from the screen.
        assertTrue(guide.getParent() == null && !AppDriver.onScreen(main).contains(words));
    }

    @Test
    public void newIntentWithTabExtraSwitchesToWorkoutTab() throws Exception {
        new AppDriver(); // the process's content providers (Firebase's among them)
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo info = app.getPackageManager().getActivityInfo(new ComponentName(app, MainActivity.class), 0);
        // singleTask is the reason a second intent reaches the running instance through
        // onNewIntent instead of creating a new activity.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // setup runs the activity through create, start and resume; mainPageGo 0 asks for the home
        // tab.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("mainPageGo", 0)).setup();
        idle(300);
        MainActivity main = controller.get();
        assertTrue(shown(main, "com.ellarix.home.ui.home.HomeFragment") != null);
        // what RrouterMainModuleJump.jumpMainActivityToWorkout(2) sends; singleTask hands it to the running activity
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("mainPageGo", 1).putExtra("workoutPageGo", 2));
        idle(500);
        assertTrue(shown(main, "com.ellarix.main.ui.sport.SportFragment") != null);
        assertTrue(shown(main, "com.ellarix.main.ui.indoorsportshome.FreeModeFragment") != null);
    }

    @Test
    public void startUpChainAgreementThenDailyCheckInThenPlanReport() throws Exception {
        // The plan is created before launch, so the start-up chain has a running plan to report on
        // at its end.
        PlanRepository plans = PlanRepository.Companion.getInstance(PlanNetWork.Companion.getInstance());
        BackendTest.call(c -> plans.createCustomize(new CreatedTargetCustomizePlanBean( // a 4-week plan runs from today
                "Burn goal", 4, System.currentTimeMillis() / 1000, 1, false, 1, 3000L), c));
        Activity main = new AppDriver().start(AppDriver.launcherIntent(), 5000);
        idle(800);
        // Keeps the last AgreementUpdateDialog among the top-level fragments; if there is none,
        // agreement stays null and the next line fails the test.
        DialogFragment agreement = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof AgreementUpdateDialog) agreement = (DialogFragment) f;
        }
        assertEquals("Updated terms", ((TextView) agreement.getDialog().findViewById(R.id.tv_title)).getText().toString());
        AppDriver.tap(agreement.getDialog().findViewById(R.id.tv_contine));
        idle(1000);
        // agreed on the server, then the chain goes on: app version (no update), the first check-in of the day
        LoginRepository login = InjectorUtil.INSTANCE.geLoginRepository();
        // Asks the server again after the tap, so isUsed reads 0 only if the agreement really
        // reached the server.
        AgreementUpdateBean terms = BackendTest.call(c -> login.getAgreementUpdateDialog(c));
        assertEquals(Integer.valueOf(0), terms.isUsed());
        // The latest dialog is the daily check-in shown after the agreement: day "1" and "+5"
        // points for a new account, as the server answers them.
        Dialog checkIn = ShadowDialog.getLatestDialog();
        assertEquals("1", ((TextView) checkIn.findViewById(R.id.tv_day)).getText().toString());
        assertEquals("+5", ((TextView) checkIn.findViewById(R.id.tv_integral)).getText().toString());
        AppDriver.tap(checkIn.findViewById(R.id.tv_done));
        idle(1000);
        // Checked after a second of idling, so the chain has moved on to the plan report.
        assertTrue(!checkIn.isShowing());
        // last in the chain, the running plan's report: its own dates (the stand-in's plan days start at UTC midnight)
        android.view.Window window = ((DialogFragment) shown(main, PlanReportDialog.class.getName())).getDialog().getWindow();
        View report = window.getDecorView();
        // start rounds now down to a whole UTC day, and the end is 28 days (4 weeks) later. For
        // example, now = 1,000,000,000,000 ms gives 11574 whole days, so start = 999,993,600,000.
        long day = 86_400_000L, start = System.currentTimeMillis() / day * day;
        assertEquals(TimeUtils.millis2String(start, "MM/dd") + "-" + TimeUtils.millis2String(start + 28 * day, "MM/dd"),
                ((TextView) report.findViewById(R.id.tv_date)).getText().toString());
        // Each word is its own assertion message, so a failure names the missing word.
        for (String word : new String[] {"Plan report", "Completed", "Duration", "Calories"}) assertTrue(word, AppDriver.withText(report, word) != null);
        AppDriver.screenshot(window, "target/main-plan-report.png");
        AppDriver.tap(report.findViewById(R.id.tv_create_plan));
        // Create plan on the report leads to plan selection.
        assertEquals("com.ellarix.course.ui.plan.selectplan.SelectPlanActivity", AppDriver.awaitStarted(main, 2000).getComponent().getClassName());
    }

    @Test
    public void userWithProfileNotCompletedGoesToProfileCompletion() throws Exception {
        // Signs in again, replacing the completed account from signedInWithProfile with a fresh
        // one whose profile is not complete.
        AppDriver.signIn(server); // a fresh account: status 1
        Application app = RuntimeEnvironment.getApplication();
        AppDriver driver = new AppDriver();
        // Launches MainActivity directly, skipping the launcher, to see how it handles an
        // incomplete profile.
        Activity main = driver.launch(new Intent(app, MainActivity.class).putExtra("mainPageGo", 0));
        Intent next = AppDriver.awaitStarted(main, 2000);
        assertEquals("com.ellarix.login.ui.PerfectInformationActivity", next.getComponent().getClassName());
        // Main sends the user away and finishes itself.
        assertTrue(main.isFinishing());
    }

    /** Through the bridge: the questionnaire page (opened as profile completion opens it) submits, and its success screen follows. */
    @Test
    public void questionnairePageSubmitReachesItsSuccessScreen() throws Exception {
        // Main is started first so that there is a running activity to watch for the questionnaire
        // page's start.
        Activity main = new AppDriver().start(AppDriver.launcherIntent(), 5000);
        idle(500);
        // Opens the page through the login module's router with an empty JSON payload; the started
        // intent is caught from main.
        RrouterLoginModuleJump.INSTANCE.jumpAloneQuestionnaire("{}");
        Activity page = new AppDriver().launch(AppDriver.awaitStarted(main, 3000));
        // Sends the message a web page would send: handlerName surveySubmit with sid and answers.
        // The success screen may take up to 8000 ms, as the submission goes to the server.
        CommonJobsTest.loadedBridgeOf(page).handleMessage("{\"handlerName\":\"surveySubmit\",\"data\":{\"sid\":\"1\",\"answers\":\"[2,1]\"}}");
        Intent success = AppDriver.awaitStarted(page, 8000);
        assertEquals("com.ellarix.login.ui.QuestionnaireSuccessActivity", success.getComponent().getClassName());
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() throws Exception {
        Activity main = new AppDriver().start(AppDriver.launcherIntent(), 5000);
        idle(500);
        // Ten entries; their order must match the expected list at the end.
        int[] entries = {R.id.ll_my_equipment, R.id.ll_health_app, R.id.ll_shop, R.id.ll_beginner_guide, R.id.ll_faq,
                R.id.ll_support_equipment, R.id.ll_contact_us, R.id.view_ranking, R.id.view_badges, R.id.cl_user_view};
        List<String> reached = new ArrayList<>();
        ((DrawerLayout) main.findViewById(R.id.drawerLayout)).openDrawer(Gravity.LEFT, false); // where the slide ends
        idle(100);
        for (int entry : entries) {
            AppDriver.tap(main, entry);
            Intent next = AppDriver.awaitStarted(main, 2000);
            // Web screens carry their page under url or WebH5; page is null when neither extra is
            // present.
            String page = next.hasExtra("url") ? next.getStringExtra("url") : next.getStringExtra("WebH5");
            String target = next.getComponent().getClassName();
            // Builds "SimpleName path#fragment". For example, a url ending /share/state-guide.html
            // gives "WebActivity /share/state-guide.html#null", because a missing fragment prints
            // as null.
            reached.add(target.substring(target.lastIndexOf('.') + 1) + (page == null ? "" : " " + Uri.parse(page).getPath() + "#" + Uri.parse(page).getFragment()));
        }
        // The whole list is compared at once, so one wrong screen shows every screen that was
        // reached.
        assertEquals("[EquipmentCenterActivity, DataSyncActivity, WebActivity /#null, WebActivity /share/state-guide.html#null,"
                + " WebActivity /pages/app-faq#null, BridgeWebActivity /#/support_equipment, BridgeWebActivity /#/feedback,"
                + " RankingActivity, BadgeActivity, MeInfoActivity]", reached.toString());
    }
}
