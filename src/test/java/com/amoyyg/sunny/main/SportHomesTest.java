package com.amoyyg.sunny.main;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.main.ui.indoorsportshome.IndoorSportsHomeFragment;
import com.ellarix.main.ui.outdoorsportshome.OutdoorSportsHomeFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 12: the indoor and outdoor sport homes (no caller places them; hosted as a tab would) list the server's sections. */
@Config(qualifiers = "w411dp-h1400dp") // a tall phone: the list's rows all laid out
@RunWith(RobolectricTestRunner.class)
public class SportHomesTest {
    static SunnyServer server;

    @BeforeClass
    public static void startServer() {
        server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
        System.setProperty("sunny.socketUrl", server.socketUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedIn() throws Exception {
        MainShellTest.signedInWithCompletedProfile(server);
    }

    private static List<String> host(Fragment home) throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        MainShellTest.idle(1500);
        return AppDriver.visibleTexts(activity);
    }

    @Test
    public void indoorHomeListsTheServersSections() throws Exception {
        List<String> texts = host(IndoorSportsHomeFragment.Companion.newInstance());
        assertTrue(texts.toString(), texts.contains("Trending Courses"));
        assertTrue(texts.toString(), texts.contains("20-Minute Ride Intervals"));
    }

    @Test
    public void outdoorHomeListsTheServersSections() throws Exception {
        List<String> texts = host(OutdoorSportsHomeFragment.Companion.newInstance());
        // rows built from the answer: audio courses, the challenges carousel (its first challenge named), invite
        assertTrue(texts.toString(), texts.contains("Audio") && texts.contains("Outdoor Run Coaching (Audio)"));
        assertTrue(texts.toString(), texts.contains("Ride 100 km in December"));
    }
}
