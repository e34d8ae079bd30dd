/*
 * Drives the main screen through two router jumps against a SunnyServer shared by the class, and
 * checks what each tab shows. Every test goes through jump(): a welcome screen is launched, the
 * route is run, and the MainActivity intent it starts is launched and idled. The workout test
 * reads the visible texts and the free-mode fragment's empty list. The challenges test checks the
 * selected pager page, taps a card's join icon, launches the web page it starts, and sends that
 * page's bridge a start message that must reach exercise preparation.
 */
package com.amoyyg.sunny.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.common.CommonJobsTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.network.utils.RrouterMainModuleJump;
import com.ellarix.main.MainActivity;
import com.ellarix.main.ui.challenges.ChallengesFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The main screen opened on the workout tab (free mode) and on a challenges channel, as RrouterMainModuleJump opens them. */
@Config(qualifiers = "w411dp-h1400dp") // a tall phone: the list's rows all laid out
@RunWith(RobolectricTestRunner.class)
public class WorkoutAndChallengesTabTest {
    /**
     * Set once before the first test and stopped after the last, so every test in the class talks
     * to the same server and its data.
     */
    static SunnyServer server;

    @BeforeClass
    public static void startServer() {
        server = SunnyServer.start(0);
        // The server's HTTP and socket addresses are published as system properties before any
        // test launches a screen.
        System.setProperty("sunny.baseUrl", server.baseUrl());
        System.setProperty("sunny.socketUrl", server.socketUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedIn() throws Exception {
        // Runs before each test, so every test starts signed in with a completed profile on the
        // shared server.
        MainShellTest.signedInWithCompletedProfile(server);
    }

    /** Runs the route's jump and launches the main screen it starts. */
    private static Activity jump(AppDriver driver, Runnable route) throws Exception {
        Activity welcome = driver.launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.ellarix.sunny.WelcomeActivity.class));
        // The first wait lets the welcome screen settle; only the second wait must return the
        // intent the route starts.
        AppDriver.awaitStarted(welcome, 3000);
        route.run();
        Intent next = AppDriver.awaitStarted(welcome, 3000);
        // The route must start MainActivity and nothing else; a null component would throw here
        // instead of failing the assert.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = driver.launch(next);
        // Idles 800 ms so the tab's fragments and their server data are laid out before the caller
        // reads them.
        MainShellTest.idle(800);
        return main;
    }

    @Test
    public void workoutTabFreeModeShowsTheServersQuickStarts() throws Exception {
        Activity main = jump(new AppDriver(), () -> RrouterMainModuleJump.INSTANCE.jumpMainActivityToWorkout(2));
        // The jump must land in the sport fragment with the free-mode fragment inside it, both
        // looked up by class name.
        assertNotNull(MainShellTest.shown(main, "com.ellarix.main.ui.sport.SportFragment"));
        Fragment free = MainShellTest.shown(main, "com.ellarix.main.ui.indoorsportshome.FreeModeFragment");
        assertNotNull(free);
        List<String> texts = AppDriver.visibleTexts(main);
        // no equipment of their own yet: the quick-start grid of the catalogue
        assertTrue(texts.toString(), texts.contains("Just ride") && texts.contains("Just run"));
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, "Just ride")); // the equipment part hidden
        // The free-mode fragment's own list is empty, so its empty view is the one shown.
        assertEquals(View.VISIBLE, free.requireView().findViewById(com.ellarix.main.R.id.emptyRecyclerView).getVisibility());
    }

    @Test
    public void challengesTabIdOpensItsChannelAndACardOpensTheChallengePage() throws Exception {
        Activity main = jump(new AppDriver(), () -> RrouterMainModuleJump.INSTANCE.jumpMainActivityToChallenges(2)); // the second channel
        ChallengesFragment challenges = (ChallengesFragment) MainShellTest.shown(main, ChallengesFragment.class.getName());
        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("Distance") && texts.contains("Habits"));
        ViewPager2 channels = challenges.requireView().findViewById(com.ellarix.main.R.id.viewPager2);
        // The jump with 2 selects ViewPager2 item 1, the zero-based index of the second channel.
        assertEquals(1, channels.getCurrentItem());
        // The fragment for page 1 is read from the challenges fragment's own list, matching the
        // pager's current item.
        View channel = challenges.getFragments().get(1).requireView();
        assertEquals("Ten Workouts", ((TextView) channel.findViewById(com.ellarix.main.R.id.tv_challenges_name)).getText().toString());
        // Tapping the join icon on the channel's first card must start the challenge's web page
        // within two seconds.
        AppDriver.tap(channel.findViewById(com.ellarix.main.R.id.iv_join_status));
        Intent page = AppDriver.awaitStarted(main, 2000);
        assertEquals("com.ellarix.common.ui.web.BridgeWebActivity", page.getComponent().getClassName());
        // The url extra carries the card's challenge id, 1002, which the bridge message below
        // reuses as idStr.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("activityId=1002"));
        // the challenge page's "start" (a map challenge) reaches the exercise preparation of that challenge
        Activity challenge = new AppDriver().launch(page);
        // The message names handler startChallenge with route 0 and the same challenge, id 1002,
        // mode 10 and ten workouts; the page must then start ExercisePreparationActivity within
        // three seconds.
        CommonJobsTest.loadedBridgeOf(challenge).handleMessage("{\"handlerName\":\"startChallenge\",\"data\":{\"route\":0,"
                + "\"challengeInfo\":{\"idStr\":\"1002\",\"name\":\"Ten Workouts\",\"mode\":10,\"workoutNum\":10,\"weights\":[]}}}");
        Intent start = AppDriver.awaitStarted(challenge, 3000);
        assertEquals("com.ellarix.indoor.ExercisePreparationActivity", start.getComponent().getClassName());
    }
}
