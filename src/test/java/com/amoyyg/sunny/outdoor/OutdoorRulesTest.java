/*
 * Checks two rules the outdoor workouts follow: a short walk is dropped instead of uploaded, and a
 * time goal ends a run by itself. Both tests use the same server setup as the other outdoor tests
 * and the ROUTE points from the free-run test. In the first test the walk is stopped after a
 * single tick, so the app asks whether to drop it. The test confirms the drop and checks that the
 * screen closes and no result page opens. In the second test two simulated minutes pass a 120 s
 * goal, and the test then reads the record that ended the run.
 */
package com.amoyyg.sunny.outdoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.bean.WarmUpBean;
import com.ellarix.common.enumtype.OutdoorSportsModeType;
import com.ellarix.common.enumtype.TargetType;
import com.ellarix.common.network.bean.ExerciseResultBean;
import com.ellarix.common.network.utils.RrouterOutdoorModuleJump;
import com.ellarix.outdoor.ui.outdoortarget.OutdoorTargetFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Rules the outdoor workouts rest on: the one-minute minimum, and a time goal ending the run. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMapView.class, qualifiers = "w411dp-h891dp")
public class OutdoorRulesTest {
    private static SunnyServer server;

    @BeforeClass
    public static void startServer() {
        // One server serves both tests; its URL is set as a property so the app's requests reach
        // it.
        server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void walkStoppedUnderAMinuteIsNotKeptAndTheScreenCloses() throws Exception {
        OutdoorRun.runner(server);
        OutdoorRun run = new OutdoorRun();
        run.fix(OutdoorFreedomJobTest.ROUTE.get(0));
        RrouterOutdoorModuleJump.INSTANCE.jumpOutdoorFreedomActivity(OutdoorSportsModeType.WALK);
        FragmentActivity screen = run.open();
        run.countdown();
        run.moveTo(OutdoorFreedomJobTest.ROUTE.get(1)); // a few seconds, 111 m
        run.pauseAndHoldStop(screen);
        // The dialog raised by holding stop; with only seconds on the clock, this is the one
        // asking whether to drop the walk.
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue("asks before dropping a walk under a minute", asked.isShowing());
        com.amoyyg.sunny.AppDriver.tap(asked.findViewById(com.ellarix.common.R.id.ok)); // leave without keeping it
        // One tick lets the dismissal and the activity's finish reach the main looper before the
        // checks.
        run.tick();
        assertTrue(screen.isFinishing());
        // Reading the next started activity consumes it. Null here means neither the result page
        // nor any other activity was launched.
        assertNull("no result page: nothing was uploaded", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void timeGoalEndsTheRunWhenTheClockPassesIt() throws Exception {
        OutdoorRun.runner(server);
        OutdoorRun run = new OutdoorRun();
        run.fix(OutdoorFreedomJobTest.ROUTE.get(0));
        RrouterOutdoorModuleJump.INSTANCE.jumpOutdoorTargetActivity(OutdoorSportsModeType.RUNNING,
                new WarmUpBean(TargetType.Time, 120.0, null, null, null, null, null, null)); // two minutes
        FragmentActivity screen = run.open();
        OutdoorTargetFragment fragment = (OutdoorTargetFragment) screen.getSupportFragmentManager().getFragments().get(0);
        run.countdown();
        // Each step moves the clock 59 s and waits about one real tick. After two steps the clock
        // is at about 120 s, the goal.
        run.minuteLaterAt(fragment.mMapViewProxy, OutdoorFreedomJobTest.ROUTE.get(1));
        run.minuteLaterAt(fragment.mMapViewProxy, OutdoorFreedomJobTest.ROUTE.get(2));
        // No stop is pressed; reaching the result page proves the goal ended the run on its own.
        ExerciseResultBean stored = run.uploaded(screen);
        // At least the goal's 120 s; a tick past the goal may add a second or two.
        assertTrue(stored.getDuration() >= 120);
        assertEquals(TargetType.Time.getId(), stored.getGoal().getType());
        assertEquals(120, stored.getGoal().getGoal());
        // The same status the distance-goal tests expect once a goal is reached.
        assertEquals(1, stored.getGoal().getStatus());
    }
}
