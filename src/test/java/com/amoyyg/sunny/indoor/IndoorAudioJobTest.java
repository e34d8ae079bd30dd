/*
 * Opens the indoor audio course screen for course 201 as fetched from the local server, and checks
 * the favourite toggle against the server. The course details come first; their URL keys the media
 * info Robolectric's media player needs for that source. The screen is then opened with them
 * through the router. After the title and length are checked and pause and play are tapped, the
 * favourite button is pressed. The course is fetched again to confirm the server now marks it
 * favourite.
 */
package com.amoyyg.sunny.indoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.common.network.ShareNetWork;
import com.ellarix.common.network.ShareRepository;
import com.ellarix.common.network.utils.RrouterIndoorModuleJump;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The indoor audio course screen shows the course it is opened with, and its favourite button is stored on the server. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's screen
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screenshot draws text
public class IndoorAudioJobTest {
    private static SunnyServer server;

    @BeforeClass public static void up() { server = SunnyServer.start(0); System.setProperty("sunny.baseUrl", server.baseUrl()); }
    @AfterClass public static void down() { server.stop(); }

    @Test
    public void audioCourseIsShownAndFavourited() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        BleBench.powerOn();
        // The same repository serves both fetches of the course, before and after the favourite
        // tap.
        ShareRepository courses = ShareRepository.Companion.getInstance(ShareNetWork.Companion.getInstance());
        // BackendTest.call runs the callback-style request and returns its result, so the course
        // is known before media info is registered.
        CourseDetails course = BackendTest.call(c -> courses.getCourseDetails(201L, c));
        // the phone's media decoder, as Robolectric stands it in: the course audio is a 20-minute track
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(course.getUrl()),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1_200_000, 0));
        // The screen gets the fetched course, whose URL is the one registered above.
        RrouterIndoorModuleJump.INSTANCE.jumpIndoorAudioActivity(course);
        Activity audio = driver.launch(BleBench.started(3000));
        // Half a second lets the player prepare and the screen fill in title and length before its
        // texts are read.
        BleBench.run(500);
        java.util.List<String> shown = AppDriver.onScreen(audio);
        AppDriver.screenshot(audio, "target/screen-indoor-audio.png");
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Outdoor Run Coaching (Audio)", "30:00"))); // title, length
        AppDriver.tap(audio, com.ellarix.indoor.R.id.pause); // pause, then play again
        AppDriver.tap(audio, com.ellarix.indoor.R.id.start);
        AppDriver.tap(audio, com.ellarix.indoor.R.id.collection);
        // A second of main-looper time lets the favourite request finish before the server is
        // asked again.
        BleBench.run(1000);
        CourseDetails after = BackendTest.call(c -> courses.getCourseDetails(201L, c));
        // Checked on the server's copy of the course, not on the screen's button state.
        assertTrue(after.isFavorite());
    }
}
