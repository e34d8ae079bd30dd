/*
 * Runs an audio-coached outdoor run end to end in Robolectric. ShadowMediaPlayer is told that the
 * course audio lasts three minutes, and OutdoorRun feeds GPS fixes along
 * OutdoorFreedomJobTest.ROUTE. Advancing the main looper by those three minutes lets the audio
 * finish, which ends the run, and the stored result is read back with OutdoorRun.uploaded. The
 * second test cuts the network before the audio ends so the upload fails. It then restores the
 * network and retries from the dialog that appears.
 */
package com.amoyyg.sunny.outdoor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.network.bean.ExerciseResultBean;
import com.ellarix.common.network.utils.RrouterOutdoorModuleJump;
import com.ellarix.outdoor.ui.outdooraudio.OutdoorAudioFragment;
import com.google.maps.android.SphericalUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** An audio-coached outdoor run; when the course's audio plays out the run ends and is uploaded for the course. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMapView.class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutdoorAudioJobTest {
    /**
     * Shared by both tests and started once for the class.
     */
    private static SunnyServer server;

    @BeforeClass
    public static void startServer() {
        // The base URL is published as sunny.baseUrl before any test runs.
        server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void audioEndEndsTheRunAndUploadsItForTheCourse() throws Exception {
        // MediaInfo(180_000, 0) below gives the audio a 180,000 ms duration, which is why the
        // looper is later idled for exactly three minutes.
        OutdoorRun.runner(server);
        // the course's audio (seed course 201) as the media stand-in plays it: 3 minutes long
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "media/audio-201.mp3"),
                new ShadowMediaPlayer.MediaInfo(180_000, 0));
        OutdoorRun run = new OutdoorRun();
        // The first fix is in place before the screen opens, so the run starts at ROUTE[0].
        run.fix(OutdoorFreedomJobTest.ROUTE.get(0));
        RrouterOutdoorModuleJump.INSTANCE.jumpOutdoorAudioActivity(201L);
        FragmentActivity screen = run.open();
        // The coaching fragment is the only fragment, taken at index 0, and its map proxy receives
        // the later fixes.
        OutdoorAudioFragment fragment = (OutdoorAudioFragment) screen.getSupportFragmentManager().getFragments().get(0);
        run.tick();
        assertEquals(true, AppDriver.visibleTexts(screen).contains("Outdoor Run Coaching (Audio)"));
        // The countdown must pass before movement counts toward the run.
        run.countdown();
        // Each minuteLaterAt call moves the run to the next route point through the fragment's map
        // proxy.
        run.minuteLaterAt(fragment.getMMapViewProxy(), OutdoorFreedomJobTest.ROUTE.get(1));
        AppDriver.screenshot(screen, "target/outdoor-audio.png");
        run.minuteLaterAt(fragment.getMMapViewProxy(), OutdoorFreedomJobTest.ROUTE.get(2));
        // Idling three minutes of main-looper time lets the audio reach its end, which ends the
        // run and triggers the upload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3)); // the audio plays out
        ExerciseResultBean stored = run.uploaded(screen);
        assertEquals(Long.valueOf(201), stored.getCourseId());
        // The stored distance must equal the spherical length of the path through the first three
        // route points, within 0.5 m.
        assertEquals(SphericalUtil.computeLength(OutdoorFreedomJobTest.ROUTE.subList(0, 3)), stored.getDistance(), 0.5);
    }

    @Test
    public void audioEndOfflineIsUploadedAsAnAudioRunOnRetry() throws Exception {
        OutdoorRun.runner(server);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "media/audio-201.mp3"),
                new ShadowMediaPlayer.MediaInfo(180_000, 0));
        OutdoorRun run = new OutdoorRun();
        run.fix(OutdoorFreedomJobTest.ROUTE.get(0));
        RrouterOutdoorModuleJump.INSTANCE.jumpOutdoorAudioActivity(201L);
        FragmentActivity screen = run.open();
        OutdoorAudioFragment fragment = (OutdoorAudioFragment) screen.getSupportFragmentManager().getFragments().get(0);
        run.tick();
        run.countdown();
        // This run only reaches ROUTE[1] before the audio ends.
        run.minuteLaterAt(fragment.getMMapViewProxy(), OutdoorFreedomJobTest.ROUTE.get(1));
        ConnectivityManager network = (ConnectivityManager) run.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is kept so it can be restored before the retry.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null); // the audio ends without a network
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        // The latest dialog is the one offering to retry the failed upload.
        Dialog retry = ShadowDialog.getLatestDialog();
        // The network comes back before the upload tap, so the retry can reach the server.
        shadowOf(network).setActiveNetworkInfo(online);
        AppDriver.tap(retry.findViewById(com.ellarix.common.R.id.upload));
        ExerciseResultBean stored = run.uploaded(screen);
        // Both the mode and the course id must survive the retry path.
        assertEquals(50, stored.getMode());
        assertEquals(Long.valueOf(201), stored.getCourseId());
    }
}
