/*
 * Runs a free outdoor run end to end against a local test server and checks what the runner sees
 * and what gets uploaded. Each test signs in a runner, places the GPS at the first point of the
 * shared route, opens the run screen and waits out the countdown. It then feeds one fix per
 * simulated minute, moving the workout's clock forward. Tests then read the fragment's distance
 * and clock, the visible texts, the server's stored record, or the run saved on the phone. ROUTE
 * is also read by the other outdoor tests.
 */
package com.amoyyg.sunny.outdoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.server.SunnyServer;
import com.blankj.utilcode.util.GsonUtils;
import com.ellarix.common.enumtype.OutdoorSportsModeType;
import com.ellarix.common.network.bean.ExerciseResultBean;
import com.ellarix.common.network.bean.RequestExerciseBean;
import com.ellarix.common.network.bean.UserBean;
import com.ellarix.common.network.utils.RrouterOutdoorModuleJump;
import com.ellarix.common.utils.MmkvUtils;
import com.ellarix.common.utils.SpUtils;
import com.ellarix.outdoor.ui.outdoorfreedom.OutdoorFreedomFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/** A free outdoor run on GPS fixes fed through Robolectric's LocationManager, ended and uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMapView.class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutdoorFreedomJobTest {
    /**
     * Shared by every test in the class; started once before them and stopped after them.
     */
    private static SunnyServer server;

    @BeforeClass
    public static void startServer() {
        server = SunnyServer.start(0);
        // The base URL is published before any test opens a screen, so the app's network calls
        // reach this server.
        System.setProperty("sunny.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Four points about 111 m to 120 m apart; the route's start is where each run is counted in,
     * and the other three are reached one simulated minute apart.
     */
    static final List<LatLng> ROUTE = Arrays.asList(new LatLng(24.5170, 118.1300), new LatLng(24.5180, 118.1300),
            new LatLng(24.5190, 118.1305), new LatLng(24.5195, 118.1315));

    @Test
    public void runOnGpsFixesIsMeasuredAndUploaded() throws Exception {
        OutdoorRun run = new OutdoorRun();
        OutdoorFreedomFragment fragment = runCountedIn(run);
        FragmentActivity screen = fragment.requireActivity();
        List<double[]> fixes = new java.util.ArrayList<>();
        // The first point is skipped because runCountedIn already placed the GPS there, so the
        // loop makes three minute-long steps.
        for (LatLng point : ROUTE.subList(1, ROUTE.size())) {
            run.minuteLaterAt(fragment.mMapViewProxy, point);
            // Each entry is {clock seconds, metres so far}, the same order and units that
            // OutdoorRun.formulaKcal reads.
            fixes.add(new double[]{fragment.mMapViewProxy.getTime(), fragment.getMDistance()});
        }
        // The fragment's own weight value is passed in, so the expected calories follow whatever
        // profile the runner was given.
        double kcal = OutdoorRun.formulaKcal(OutdoorSportsModeType.RUNNING, fragment.getViewModel().getWeight().getValue(), fixes);
        // the calories count every fix, the last one too
        String shownKcal = String.format(java.util.Locale.ENGLISH, "%.1f", kcal);
        // The failure message lists every visible text, so a formatting mismatch shows what the
        // screen held instead.
        assertTrue(shownKcal + " in " + AppDriver.visibleTexts(screen), AppDriver.visibleTexts(screen).contains(shownKcal));
        double expected = SphericalUtil.computeLength(ROUTE); // 348.8 m in three minutes
        assertEquals(expected, fragment.getMDistance(), 0.5);
        // A literal check on the distance text; it passes if any visible text contains the
        // characters 0.34.
        assertTrue(AppDriver.visibleTexts(screen).contains("0.34"));
        AppDriver.screenshot(screen, "target/outdoor-freedom.png");
        // Pausing first lets the held stop end the run; uploaded then waits for the result page
        // and fetches the record by its workout id.
        run.pauseAndHoldStop(screen);
        ExerciseResultBean stored = run.uploaded(screen);
        assertEquals(expected, stored.getDistance(), 0.5);
        // Three steps of a 59 s jump plus one real tick each make about 3 × 60 = 180 s; the 3 s
        // tolerance covers extra ticks during the waits.
        assertEquals(180, stored.getDuration(), 3);
        assertEquals(kcal * 1000, stored.getKcal(), 1); // uploaded in calories
    }

    @Test
    public void leavingTheAppAndComingBackAddsNoSecondToTheClock() throws Exception {
        OutdoorRun run = new OutdoorRun();
        OutdoorFreedomFragment fragment = runCountedIn(run);
        // Read after the countdown, so only seconds gained across the leave-and-return cycles are
        // counted.
        long before = fragment.mMapViewProxy.getTime();
        for (int i = 0; i < 3; i++) run.leaveAndReturn(fragment.requireActivity());
        long gained = fragment.mMapViewProxy.getTime() - before;
        // Three cycles may add at most one second between them; each cycle idles the looper only
        // briefly, so any extra ticks would come from the return itself.
        assertTrue("the clock gained " + gained + " s in well under one", gained <= 1);
    }

    @Test
    public void runSavedOnTheWayKeepsItsSpeed() throws Exception {
        OutdoorRun run = new OutdoorRun();
        OutdoorFreedomFragment fragment = runCountedIn(run);
        run.minuteLaterAt(fragment.mMapViewProxy, ROUTE.get(1));
        run.minuteLaterAt(fragment.mMapViewProxy, ROUTE.get(2)); // the run is saved on the phone as it goes, for a later upload
        // The user id comes from the stored user JSON, because the local store keeps outdoor data
        // per user.
        long uid = GsonUtils.fromJson(SpUtils.INSTANCE.getUserInfo(), UserBean.class).getUid();
        // Saved exercises are keyed by the workout's start time, so the view model's start time
        // finds this run.
        RequestExerciseBean saved = MmkvUtils.INSTANCE.getOutdoorSportsData(uid)
                .getExercises().get(fragment.getViewModel().getStartTime());
        assertEquals(1, saved.getSpeeds().size()); // the speed of the hour begun
    }

    /** Opens a free run at the route's start and counts it in. */
    private static OutdoorFreedomFragment runCountedIn(OutdoorRun run) throws Exception {
        // Signs in, completes the profile and grants both location permissions before anything
        // opens.
        OutdoorRun.runner(server);
        // The fix comes before the screen opens, so the first location the workout reads is the
        // route's start.
        run.fix(ROUTE.get(0));
        RrouterOutdoorModuleJump.INSTANCE.jumpOutdoorFreedomActivity(OutdoorSportsModeType.RUNNING);
        FragmentActivity screen = run.open();
        // The first fragment in the activity is taken to be the run screen; any other first
        // fragment would fail this cast.
        OutdoorFreedomFragment fragment = (OutdoorFreedomFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // Idles the main looper four seconds of simulated time, enough for the countdown to finish
        // and the clock to start.
        run.countdown();
        return fragment;
    }
}
