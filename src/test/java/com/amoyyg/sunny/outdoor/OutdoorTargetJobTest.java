/*
 * Drives outdoor runs with a 200 m distance goal and checks that crossing the goal ends and
 * uploads the run without a stop press. Two minute-long steps take the GPS along the shared ROUTE,
 * first to 111 m and then to 233 m, so only the second step reaches the goal. The first test
 * records each step's clock and distance, then compares the stored calories with the app's own
 * formula over those steps. The second test drops the network for the goal-reaching step, restores
 * it, and uploads through the retry dialog. It checks that the goal survives the retry.
 */
package com.amoyyg.sunny.outdoor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.FragmentActivity;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.bean.WarmUpBean;
import com.ellarix.common.enumtype.OutdoorSportsModeType;
import com.ellarix.common.enumtype.TargetType;
import com.ellarix.common.network.bean.ExerciseResultBean;
import com.ellarix.common.network.utils.RrouterOutdoorModuleJump;
import com.ellarix.outdoor.ui.outdoortarget.OutdoorTargetFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** An outdoor run with a 200 m distance goal ends itself when the GPS route passes the goal. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMapView.class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutdoorTargetJobTest {
    private static SunnyServer server;

    @BeforeClass
    public static void startServer() {
        // Started before any test and shared, with its URL published so the app's calls reach it.
        server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void distanceGoalReachedEndsAndUploadsTheRun() throws Exception {
        OutdoorRun.runner(server);
        OutdoorRun run = new OutdoorRun();
        run.fix(OutdoorFreedomJobTest.ROUTE.get(0));
        // Only the goal type and its 200 m value are given; the other fields stay null.
        WarmUpBean goal = new WarmUpBean(TargetType.Distance, 200.0, null, null, null, null, null, null);
        RrouterOutdoorModuleJump.INSTANCE.jumpOutdoorTargetActivity(OutdoorSportsModeType.RUNNING, goal);
        FragmentActivity screen = run.open();
        OutdoorTargetFragment fragment = (OutdoorTargetFragment) screen.getSupportFragmentManager().getFragments().get(0);
        run.countdown();
        java.util.List<double[]> fixes = new java.util.ArrayList<>();
        run.minuteLaterAt(fragment.mMapViewProxy, OutdoorFreedomJobTest.ROUTE.get(1)); // 111 m: goal not reached yet
        // Recorded right after the step, while the clock and distance still match the first fix.
        fixes.add(new double[]{fragment.mMapViewProxy.getTime(), fragment.getMDistance()});
        // Still false after 111 m; a null value would also fail, so the view model must have set
        // it.
        assertEquals(Boolean.FALSE, fragment.getViewModel().getCompleteTarget().getValue());
        AppDriver.screenshot(screen, "target/outdoor-target.png");
        run.minuteLaterAt(fragment.mMapViewProxy, OutdoorFreedomJobTest.ROUTE.get(2)); // 233 m: goal reached
        // The goal-reaching fix is recorded before the upload, so the calorie check covers both
        // steps.
        fixes.add(new double[]{fragment.mMapViewProxy.getTime(), fragment.getMDistance()});
        ExerciseResultBean stored = run.uploaded(screen);
        // the goal's end uploads the calories of the fix that reached it
        double kcal = OutdoorRun.formulaKcal(OutdoorSportsModeType.RUNNING, fragment.getViewModel().getWeight().getValue(), fixes);
        // The record keeps calories as kcal × 1000, so 1 is a tolerance of one thousandth of a
        // kcal.
        assertEquals(kcal * 1000, stored.getKcal(), 1);
        // Distance is the full length of the first three route points, about 233 m, not the 200 m
        // goal. The run keeps the metres of the fix that crossed it.
        assertEquals(SphericalUtil.computeLength(OutdoorFreedomJobTest.ROUTE.subList(0, 3)), stored.getDistance(), 0.5);
        assertEquals(200, stored.getGoal().getGoal());
        assertEquals(1, stored.getGoal().getStatus());
        assertEquals(TargetType.Distance.getId(), stored.getGoal().getType());
    }

    @Test
    public void goalReachedOfflineIsUploadedWithItsGoalOnRetry() throws Exception {
        OutdoorRun.runner(server);
        OutdoorRun run = new OutdoorRun();
        run.fix(OutdoorFreedomJobTest.ROUTE.get(0));
        RrouterOutdoorModuleJump.INSTANCE.jumpOutdoorTargetActivity(OutdoorSportsModeType.RUNNING,
                new WarmUpBean(TargetType.Distance, 200.0, null, null, null, null, null, null));
        FragmentActivity screen = run.open();
        OutdoorTargetFragment fragment = (OutdoorTargetFragment) screen.getSupportFragmentManager().getFragments().get(0);
        run.countdown();
        run.minuteLaterAt(fragment.mMapViewProxy, OutdoorFreedomJobTest.ROUTE.get(1));
        ConnectivityManager network = (ConnectivityManager) run.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the same network can be restored before the retry.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null); // the goal is reached without a network
        run.minuteLaterAt(fragment.mMapViewProxy, OutdoorFreedomJobTest.ROUTE.get(2));
        // The latest dialog, raised when the goal ended the run and the upload found no network.
        Dialog retry = ShadowDialog.getLatestDialog();
        // The network is restored before the tap, so the retried upload can reach the server.
        shadowOf(network).setActiveNetworkInfo(online);
        AppDriver.tap(retry.findViewById(com.ellarix.common.R.id.upload));
        ExerciseResultBean stored = run.uploaded(screen);
        assertEquals(20, stored.getMode());
        // The goal value and status uploaded on retry match those of an online goal end.
        assertEquals(200, stored.getGoal().getGoal());
        assertEquals(1, stored.getGoal().getStatus());
    }
}
