package com.amoyyg.sunny.outdoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.bean.WarmUpBean;
import com.ellarix.common.enumtype.TargetType;
import com.ellarix.common.map.GoogleMapView;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.bean.challenge.ChallengeDetailsBean;
import com.ellarix.common.network.utils.RrouterOutdoorModuleJump;
import com.ellarix.outdoor.ui.outdoorchallenge.OutdoorChallengeFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Job 56 (partly): the map challenge screen, opened by its route with a challenge the server holds, draws the chosen
 * route of the challenge on the map once the map is ready; stopping before a minute of exercise asks first (the
 * 60 s rule) and uploads nothing. The equipment data a challenge runs on (BaseBleService) is not driven here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMapView.class)
public class OutdoorChallengeJobTest {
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

    @Test
    public void challengeRouteIsDrawnAndAnEarlyStopUploadsNothing() throws Exception {
        OutdoorRun.runner(server);
        ChallengeDetailsBean challenge = BackendTest.call(c -> InjectorUtil.INSTANCE.geChallengeRepository().getChallengeDetails(1001L, c));
        OutdoorRun run = new OutdoorRun();
        RrouterOutdoorModuleJump.INSTANCE.jumpOutdoorChallengeActivity(
                new WarmUpBean(TargetType.MapChallenge, 0.0, null, null, null, challenge, null, null));
        FragmentActivity screen = run.open();
        OutdoorChallengeFragment fragment = (OutdoorChallengeFragment) screen.getSupportFragmentManager().getFragments().get(0);
        run.tick();
        List<?> drawn = ((GoogleMapView) fragment.mMapViewProxy.getMMapView()).getMSportsRouteLatLngList();
        assertEquals(challenge.getRoute().get(0).getCoordinatesList(), drawn);
        assertEquals(5, drawn.size());
        screen.findViewById(com.ellarix.outdoor.R.id.stop).performClick();
        run.tick();
        assertTrue("asks before ending a workout under a minute", ShadowDialog.getLatestDialog().isShowing());
        run.tick();
        assertEquals("no upload, no results page", null,
                org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
